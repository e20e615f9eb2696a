/*
 * Holds the range bar, the two price labels and the current PriceViewModel for a price range
 * layout binding. Subclasses fill the views through the constructor and implement setViewModel(),
 * deciding how a new view model reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.price.nav.PriceViewModel;

import com.appyvet.materialrangebar.RangeBar;

public abstract class PriceRangeBaseBinding extends ViewDataBinding {
    public final RangeBar rangeBar;
    public final TextView labelMin;
    public final TextView labelMax;
    public PriceViewModel viewModel;

    public PriceRangeBaseBinding(Object bindingComponent, View root, int localFieldCount, RangeBar rangeBar, TextView labelMin, TextView labelMax) {
        super(bindingComponent, root, localFieldCount);
        this.rangeBar = rangeBar;
        this.labelMin = labelMin;
        this.labelMax = labelMax;
    }

    public abstract void setViewModel(PriceViewModel viewModel);

}
