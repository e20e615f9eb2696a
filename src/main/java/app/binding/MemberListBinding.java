/*
 * Binds a scrolling layout of seven member images with no data. It locates the scroll root and the
 * images by id, hands the images to the base class, and tags the root with itself so the framework
 * can find the binding. A single dirty bit, set at construction and by invalidateAll(), is only
 * cleared by executeBindings(), since no view depends on a variable or observed field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvovex.yetda.android.R;

public class MemberListBinding extends MemberBaseBinding {

    public final ScrollView scrollRoot;
    public long dirtyFlags = -1L;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Slots 1 to 7 receive the images by id; slot 0 is the root scroll view.
        idMap.put(R.id.imageMemberJisu, 1);
        idMap.put(R.id.imageMemberKook, 2);
        idMap.put(R.id.imageMemberHeeju, 3);
        idMap.put(R.id.imageMemberYena, 4);
        idMap.put(R.id.imageMemberSuhyun, 5);
        idMap.put(R.id.imageMemberDohyun, 6);
        idMap.put(R.id.imageMemberGong, 7);
    }

    public MemberListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idMap));
    }

    private MemberListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the slots in the order 6, 7, 3, 1, 2, 5, 4, so changing an
        // index here or in idMap alone would hand an image to the wrong field.
        super(bindingComponent, view, 0, (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[5], (ImageView)bindings[4]);
        this.scrollRoot = (ScrollView)bindings[0];
        this.scrollRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings() just clears it: nothing depends on data.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change report triggers a rebind.
        return false;
    }

}
