/*
 * Data binding for an item detail layout with a LinearLayout root, an image view and a name text
 * view; it takes no variables and observes no fields. The constructor maps three views by id,
 * passes the image (slot 1) and the text view (slot 2) to the base, tags the root with itself,
 * sets a dirty bit and requests a rebind. executeBindings then just clears the flags, and
 * invalidateAll repeats the same marking.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvovex.yetda.android.R;

public class ItemDetailBinding extends ItemBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots: the image to 1 and the name text to 2, with the root in slot 0.
        sViewsWithIds.put(R.id.iv_item_detail, 1);
        sViewsWithIds.put(R.id.tv_item_detail_name, 2);
    }

    // views
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the total number of bound views, matching slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange returns false for every change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This class uses bit 2, not bit 1; any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the constructor's bit rather than OR-ing, since no other bits exist here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        // An update only clears the flags, after which hasPendingBindings reports nothing pending.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
