/*
 * Base for item layout bindings: it hands the component, root view and observed-field count to
 * ViewDataBinding, and exposes the icon image view and the label text view as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class ItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public final ImageView icon;

    public final TextView label;
}
