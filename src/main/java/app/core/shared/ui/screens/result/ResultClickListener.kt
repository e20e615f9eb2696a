package app.core.shared.ui.screens.result

import android.view.View
import com.ralvovex.yetda.android.ui.result.ResultFragment

/** The repeat button: shows the next present. */
class ResultClickListener(private val fragment: ResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showNextPresent()
    }
}
