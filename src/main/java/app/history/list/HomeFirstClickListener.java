/*
 * Click handler that marks the fragment's first chip as clicked and asks the fragment to refresh
 * its chips.
 */
package app.history.list;

import android.view.View;

import com.ralvovex.yetda.android.ui.home.HomeFragment;

public final class HomeFirstClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFirstClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set before updateChips so that the refresh can see it.
        this.fragment.firstChipClicked = true;
        this.fragment.updateChips();
    }
}
