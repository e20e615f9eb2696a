package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the choice card layout. It keeps the four views that ChoiceCardBinding reads from
 * bindings indices 1 to 4, in that order.
 */
public abstract class ChoiceBaseBinding extends ViewDataBinding {
    public final ImageView questionCardNo;
    public final ImageView questionCardView;
    public final ImageView questionCardYes;
    public final TextView textIdontknow;

    public ChoiceBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView questionCardNo, ImageView questionCardView, ImageView questionCardYes, TextView textIdontknow) {
        super(bindingComponent, root, localFieldCount);
        this.questionCardNo = questionCardNo;
        this.questionCardView = questionCardView;
        this.questionCardYes = questionCardYes;
        this.textIdontknow = textIdontknow;
    }
}
