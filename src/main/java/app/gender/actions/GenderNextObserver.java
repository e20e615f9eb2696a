/*
 * When the gender screen's next event fires, reads the name and the female flag from the view
 * model, maps the flag to "F" or "M", and navigates to the birthday screen with an
 * ActionGenderToBirthday built from them.
 */
package app.gender.actions;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.yetda.android.ui.gender.GenderFragment;

public final class GenderNextObserver implements Observer {
    public final GenderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        String gender;
        GenderFragment genderFragment = this.fragment;
        NavController navController = NavHostFragment.findNavController(genderFragment);
        String name = genderFragment.getViewModel().name.getValue();
        // A name that has not been set falls back to an empty string, so the action always gets a
        // non-null name.
        if (name == null) {
            name = "";
        }
        String female = "F";
        Boolean isFemale = genderFragment.getViewModel().isFemale.getValue();
        if (isFemale.booleanValue()) {
            gender = female;
        } else {
            gender = "M";
        }
        navController.navigate(new ActionGenderToBirthday(name, gender));
    }

    public GenderNextObserver(GenderFragment genderFragment) {
        this.fragment = genderFragment;
    }
}
