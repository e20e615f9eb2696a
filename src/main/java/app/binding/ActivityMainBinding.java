/*
 * Binds the main activity layout, which declares no variables, so its only work is mapping the
 * root view into rootLayout. The public constructor maps the views and passes the array to the
 * private one. The private constructor clears the layout tag, registers the binding on the root
 * view and requests a first rebind, which has nothing to update.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvovex.yetda.android.R;

/**
 * Binds the activity layout, which has no variables: only the root that holds the nav host.
 */
public class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for one view slot with no includes and no id map, so bindings[0] is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variable ids, so every call reports that the variable was not used.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
