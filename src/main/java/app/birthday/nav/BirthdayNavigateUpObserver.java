/*
 * Observer that moves the birthday fragment's navigation back one step whenever its LiveData
 * emits. The emitted value is ignored, so any emission, null included, triggers navigateUp.
 */
package app.birthday.nav;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.ralvovex.yetda.android.ui.birthday.BirthdayFragment;

public final class BirthdayNavigateUpObserver implements Observer {

    public final BirthdayFragment fragment;

    public BirthdayNavigateUpObserver(BirthdayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        {
            BirthdayFragment birthdayFragment = this.fragment;
            // The controller is looked up on each emission, so the fragment must still be hosted
            // in a NavHostFragment when the event fires.
            NavController navController = NavHostFragment.findNavController(birthdayFragment);
            navController.navigateUp();

        }
    }
}
