/*
 * Click handler that marks the fragment's second chip as clicked and asks the fragment to refresh
 * its chips.
 */
package app.history.list;

import android.view.View;

import com.ralvovex.yetda.android.ui.home.HomeFragment;

public final class HomeSecondClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeSecondClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The flag is set before updateChips so that the refresh can see it.
        this.fragment.secondChipClicked = true;
        this.fragment.updateChips();
    }
}
