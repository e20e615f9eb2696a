/*
 * Observer that, on any change, navigates from the home fragment to the name screen through an
 * action-only direction that carries no arguments.
 */
package app.history.list;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.ui.home.HomeFragment;

public final class HomeToNameObserver implements Observer {
    public final HomeFragment fragment;

    public HomeToNameObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is ignored; only the change itself triggers navigation.
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigate(new ActionOnlyNavDirections(R.id.action_home_to_name));
    }
}
