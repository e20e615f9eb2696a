package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the choice card layout. It takes the four views that ChoiceCardBinding reads from
 * bindings indices 1 to 4, in that order.
 */
public abstract class ChoiceBaseBinding extends ViewDataBinding {
    public ChoiceBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView questionCardNo, ImageView questionCardView, ImageView questionCardYes, TextView textIdontknow) {
        super(bindingComponent, root, localFieldCount);
    }
}
