/*
 * Data binding for a layout with a LinearLayout root and one Lottie animation view; it has no
 * variables and no observed fields. The constructor maps the views into an array (slot 0 the root,
 * slot 1 the animation view) and hands the animation view to the base class. It then tags the root
 * with this binding, sets a dirty bit and requests a rebind; executeBindings only clears that bit
 * again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvovex.yetda.android.R;

public class AnimationBinding extends AnimationBindingBase {

    /**
     * Maps the animation view's id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.animation_view, 1);
    }

    // views
    public final LinearLayout mboundView0;
    /**
     * Starts at -1, but the constructor sets it to 1 before any binding pass; any nonzero value
     * makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1;

    public AnimationBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of bound views, matching slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange reports no change for any input.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root under the dataBinding id, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only resets the flags.
            mDirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets the same single bit as the constructor, so hasPendingBindings reports true until
        // the next pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
