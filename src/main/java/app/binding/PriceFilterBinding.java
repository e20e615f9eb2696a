/*
 * Connects the price filter panel to a PriceViewModel. The view model's loading LiveData sets the
 * selected state of labelMin, and taps on the icon and on labelMin become back and next events.
 * Dirty bits are 1 for a loading change, 2 for a new view model and 4 for a full rebind;
 * executeBindings() clears them under the lock and uses mask 7 for the data-driven state and mask
 * 4 for the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.common.click.PositionClickListener;
import app.price.nav.PriceViewModel;

import com.appyvet.materialrangebar.RangeBar;
import com.ralvovex.yetda.android.R;

public class PriceFilterBinding extends PriceRangeBaseBinding implements PositionClickListener.OnItemClickListener {

    public final LinearLayout panelLayout;
    public final ImageView iconImage;
    public final View.OnClickListener maxClickListener;
    public final View.OnClickListener iconClickListener;
    public long dirtyFlags = -1L;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Slots 3 and 4 are filled by id; slots 1 and 2, the icon and labelMin, are found by tag
        // and have their tags cleared in the constructor.
        idMap.put(R.id.tv_price, 3);
        idMap.put(R.id.range_price, 4);
    }

    /**
     * Position 1 (icon) posts a back event; position 2 (labelMin) posts a next event only if
     * loading holds true. Without a view model, either tap is ignored.
     */
    @Override
    public final void onItemClick(int pos, View view) {
        switch (pos) {
            case 1:
                PriceViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.backEvent.setValue(null);
                }
                break;
            case 2:
                PriceViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    Boolean btnActivated = viewModel1.loading.getValue();
                    if (btnActivated) {
                        viewModel1.nextEvent.setValue(null);
                    }
                }
        }

    }

    public PriceFilterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idMap));
    }

    private PriceFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base order is range bar, labelMin, labelMax, taken from slots 4, 2 and 3.
        super(bindingComponent, view, 1, (RangeBar)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
        this.panelLayout = (LinearLayout)bindings[0];
        this.panelLayout.setTag(null);
        this.iconImage = (ImageView)bindings[1];
        this.iconImage.setTag(null);
        this.labelMin.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener named maxClickListener carries position 2 and is attached to labelMin in
        // executeBindings().
        this.maxClickListener = new PositionClickListener(this, 2);
        this.iconClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PriceViewModel viewModel = this.viewModel;
        LiveData loading = null;
        boolean viewModelLoadingViewModelLoadingBoolean = false;
        // Example: loading changes from false to true, onFieldChange() sets bit 1, and 1 & 7 = 1,
        // so this block reads true and labelMin becomes selected while the listeners (bit 4) are
        // left alone.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                loading = viewModel.loading;
            }

            // Slot 0 matches onFieldChange(); a null view model leaves loading null and
            // unregisters the slot.
            updateLiveDataRegistration(0, loading);
            Boolean viewModelLoadingViewModelLoading = null;
            if (loading != null) {
                viewModelLoadingViewModelLoading = (Boolean)loading.getValue();
            }

            // A null value becomes false.
            viewModelLoadingViewModelLoadingBoolean = safeUnbox(viewModelLoadingViewModelLoading);
        }

        if ((dirtyFlags & 4) != 0) {
            this.iconImage.setOnClickListener(this.iconClickListener);
            this.labelMin.setOnClickListener(this.maxClickListener);
        }

        if ((dirtyFlags & 7) != 0) {
            this.labelMin.setSelected(viewModelLoadingViewModelLoadingBoolean);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setViewModel((PriceViewModel) variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeViewModelLoading((MutableLiveData)object, fieldId);
        }
    }

    private boolean onChangeViewModelLoading(MutableLiveData loading, int fieldId) {
        // Only field id 0, the LiveData value, marks bit 1 and asks for a rebind by returning
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(PriceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        // Id 1 is the same variable id that setVariable() accepts.
        notifyPropertyChanged(1);
        this.requestRebind();
    }
}
