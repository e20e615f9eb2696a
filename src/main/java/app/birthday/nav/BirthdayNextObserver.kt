/*
 * Navigates from the birthday screen to the price screen on any emission of the observed LiveData,
 * ignoring the emitted value and passing the view model's name (empty if unset), gender and
 * birthday, then hides the soft keyboard.
 */
package app.birthday.nav

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.ralvovex.yetda.android.ui.birthday.BirthdayFragment

class BirthdayNextObserver(private val fragment: BirthdayFragment) : Observer<Any> {

    override fun onChanged(o: Any?) {
        NavHostFragment.findNavController(fragment)
            .navigate(
                ActionBirthdayToPrice(
                    fragment.viewModel.nameLiveData.value ?: "",
                    fragment.viewModel.gender,
                    fragment.viewModel.birthday
                )
            )

        hideKeyboard()
    }

    private fun hideKeyboard() {
        fragment.requireActivity().run {
            // The keyboard is toggled only while some view in the activity holds focus; with
            // nothing focused the step is skipped.
            if (currentFocus != null) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
            }
        }
    }
}
