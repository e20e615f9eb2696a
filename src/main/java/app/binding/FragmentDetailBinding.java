/*
 * Binds the detail layout, maps its five views and holds a DetailViewModel, but no view reads from
 * the model. executeBindings only attaches the back image's click listener, on the initial bind.
 * DetailFragment fills the name, list and delete button through the public view fields. A click on
 * the back image goes through PositionClickListener into onItemClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.click.PositionClickListener;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.ui.detail.DetailViewModel;

/**
 * Binds the detail layout to DetailViewModel. A click on the back image fires the view model's
 * backEvent. Dirty bits: 1 means the view model was replaced, 2 means the initial bind.
 */
public class FragmentDetailBinding extends ViewDataBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Gives slots 2 to 4 their view ids, so mapBindings finds those views by id instead of by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textDetailName, 2);
        sViewsWithIds.put(R.id.buttonDetailDelete, 3);
        sViewsWithIds.put(R.id.recyclerDetail, 4);
    }

    // views
    public final LinearLayout mboundView0;
    public final ImageView imageDetailBack;
    public final TextView textDetailName;
    public final TextView buttonDetailDelete;
    public final RecyclerView recyclerDetail;
    // variables
    public DetailViewModel viewModel;
    public final View.OnClickListener mCallback1;
    /**
     * The constructor overwrites the starting value of -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 5 view slots: 0 the root, 1 the back image, 2 to 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: nothing here is backed by LiveData, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageDetailBack = (ImageView) bindings[1];
        this.imageDetailBack.setTag(null);
        this.textDetailName = (TextView) bindings[2];
        // Only the root and the back image have their tags cleared; the views found by id are left
        // as they are.
        this.buttonDetailDelete = (TextView) bindings[3];
        this.recyclerDetail = (RecyclerView) bindings[4];
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new PositionClickListener(this, 1);
        synchronized (this) {
            // Sets the initial bit directly rather than calling invalidateAll, to the same effect.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        DetailViewModel viewModel = this.viewModel;
        // Clicks before a view model is set are ignored.
        if (viewModel != null) {
            viewModel.backEvent.setValue(null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the view model; any other id reports that the variable was not used.
        if (1 == variableId) {
            setViewModel((DetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is recorded, but executeBindings acts only on bit 2, so a view model change
            // leads to no view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is observed and nothing can become dirty this way.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial bind sets bit 2, so the listener is attached once.
        if ((dirtyFlags & 2) != 0) {
            this.imageDetailBack.setOnClickListener(mCallback1);
        }
    }
}
