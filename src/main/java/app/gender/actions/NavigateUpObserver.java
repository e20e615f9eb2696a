/*
 * Sends the gender screen back up the navigation stack each time the observed event fires, using
 * the fragment's NavController; the delivered value is ignored.
 */
package app.gender.actions;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.yetda.android.ui.gender.GenderFragment;

public final class NavigateUpObserver implements Observer {
    public final GenderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        GenderFragment genderFragment = this.fragment;
        NavController navController = NavHostFragment.findNavController(genderFragment);
        navController.navigateUp();
    }

    public NavigateUpObserver(GenderFragment genderFragment) {
        this.fragment = genderFragment;
    }
}
