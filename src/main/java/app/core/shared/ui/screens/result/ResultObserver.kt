package app.core.shared.ui.screens.result

import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.ui.result.ResultFragment

/** Each event from the result view model (the title view's click) goes home. */
class ResultObserver(private val fragment: ResultFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_result_to_home))
    }
}
