/*
 * Pops the detail screen off the navigation stack whenever the observed event fires, using the
 * NavController that owns the fragment; the event's value is ignored.
 */
package app.detail.actions;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.yetda.android.ui.detail.DetailFragment;

public final class NavigateBackObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        NavController navController = NavHostFragment.findNavController(detailFragment);
        navController.navigateUp();
    }

    public NavigateBackObserver(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
