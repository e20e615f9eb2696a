/*
 * Observer that, on any change, reads the name fragment's current name text and navigates to the
 * gender screen with that text as the argument.
 */
package app.ui.name.nav;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.yetda.android.ui.name.NameFragment;

public final class NameNextObserver implements Observer {
    public final NameFragment fragment;

    public NameNextObserver(NameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        String name = this.fragment.getViewModel().nameText.getValue();
        // A LiveData value can be null, so a null name becomes an empty string. This keeps the
        // action's name non-null for its hashCode.
        if (name == null) {
            name = "";
        }
        controller.navigate(new NameToGenderAction(name));
    }
}
