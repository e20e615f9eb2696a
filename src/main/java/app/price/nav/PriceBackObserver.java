/*
 * Observer that moves the price fragment's navigation up one level whenever its observed value
 * changes; the value itself is never read.
 */
package app.price.nav;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.yetda.android.ui.price.PriceFragment;

public final class PriceBackObserver implements Observer {
    public final PriceFragment fragment;

    public PriceBackObserver(PriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigateUp();
    }
}
