/*
 * Observer that moves the name fragment's navigation up one level whenever its observed value
 * changes; the value itself is never read.
 */
package app.ui.name.nav;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.yetda.android.ui.name.NameFragment;

public final class NameBackObserver implements Observer {
    public final NameFragment fragment;

    public NameBackObserver(NameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigateUp();
    }
}
