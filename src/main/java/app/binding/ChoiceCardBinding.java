/*
 * Binds the choice card layout to its views without any data. It finds the root frame and the four
 * card views, stores them, and registers itself on the root so the framework can find it. Its
 * single dirty flag is set at construction and by invalidateAll() and cleared by
 * executeBindings(), so hasPendingBindings() is true only between a rebind request and the next
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvovex.yetda.android.R;

public class ChoiceCardBinding extends ChoiceBaseBinding {

    public final FrameLayout cardRoot;
    public long dirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root frame.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.question_card_no, 1);
        idMap.put(R.id.question_card_view, 2);
        idMap.put(R.id.question_card_yes, 3);
        idMap.put(R.id.text_idontknow, 4);
    }

    public ChoiceCardBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four ids in idMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idMap));
    }

    private ChoiceCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (TextView)bindings[4]);
        this.cardRoot = (FrameLayout)bindings[0];
        this.cardRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only flag. executeBindings() just clears it: nothing is bound to data.
            this.dirtyFlags = 2L;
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is refused.
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }
}
