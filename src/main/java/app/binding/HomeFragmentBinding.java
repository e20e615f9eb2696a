/*
 * Connects the home screen layout to a HomeViewModel. The loading state LiveData decides which of
 * the empty text and the gift list is shown, and a tap on the present image posts an event and
 * logs the first stored History record. Dirty bits are 1 for a loading state change, 2 for a new
 * view model and 4 for a full rebind; executeBindings() swaps them out under the lock and applies
 * only the parts they touch. Until setViewModel() is called, the views get the not-loading
 * visibilities and taps do nothing.
 */
package app.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.click.PositionClickListener;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.domain.database.model.History;
import com.ralvovex.yetda.android.ui.home.HomeViewModel;

import io.realm.RealmQuery;

public class HomeFragmentBinding extends HomeBaseBinding implements PositionClickListener.OnItemClickListener {

    public final RelativeLayout rootLayout;
    public final TextView emptyText;
    public final ImageView presentImage;
    public final View.OnClickListener presentClickListener;
    public long dirtyFlags = -1L;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Slots 4 to 6 are filled by id; slots 1 to 3 have no entry here and are found by tag,
        // which is why their tags are cleared in the constructor.
        idMap.put(R.id.textHomeTitle, 4);
        idMap.put(R.id.imageHomePresent, 5);
        idMap.put(R.id.textHomeGiftListTitle, 6);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idMap));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base fields come from slots 5, 2, 6 and 4, in the order the base constructor expects.
        super(bindingComponent, view, 1, (ImageView)bindings[5], (RecyclerView)bindings[2], (TextView)bindings[6], (TextView)bindings[4]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView)bindings[1];
        this.emptyText.setTag(null);
        this.presentImage = (ImageView)bindings[3];
        this.presentImage.setTag(null);
        this.giftList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Position 1 routes the present image tap to onItemClick().
        this.presentClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        int viewModelLoadingLoadingGiftListViewVISIBLEViewVISIBLE = 0;
        int viewModelLoadingLoadingGiftListViewGONEViewGONE = 0;
        if ((dirtyFlags & 7) != 0) {
            LiveData<Boolean> loadingState;
            if (viewModel != null) {
                loadingState = viewModel.getLoadingState();
            } else {
                loadingState = null;
            }
            // Registers the loading LiveData in slot 0, which onFieldChange() expects; a null view
            // model passes null and unregisters the slot.
            updateLiveDataRegistration(0, loadingState);
            // safeUnbox turns a missing view model, missing LiveData or null value into false.
            // Example: a null value gives false, so emptyText becomes GONE and giftList VISIBLE.
            Boolean viewModelLoadingState = loadingState != null ? ((Boolean) loadingState.getValue()) : null;
            boolean viewModelLoadingStateViewModelLoadingStateBoolean = safeUnbox(viewModelLoadingState);
            if ((dirtyFlags & 7) != 0) {
                if (viewModelLoadingStateViewModelLoadingStateBoolean) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // The two visibilities are always opposite: true shows emptyText and hides giftList,
            // false does the reverse.
            viewModelLoadingLoadingGiftListViewVISIBLEViewVISIBLE = viewModelLoadingStateViewModelLoadingStateBoolean ? View.VISIBLE : View.GONE;
            viewModelLoadingLoadingGiftListViewGONEViewGONE = viewModelLoadingStateViewModelLoadingStateBoolean ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 7) != 0) {
            this.emptyText.setVisibility(viewModelLoadingLoadingGiftListViewVISIBLEViewVISIBLE);
            this.giftList.setVisibility(viewModelLoadingLoadingGiftListViewGONEViewGONE);
        }
        // Only the full rebind bit attaches the listener, so it is set again only after
        // invalidateAll() or construction.
        if ((dirtyFlags & 4) != 0) {
            this.presentImage.setOnClickListener(this.presentClickListener);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the view model variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            // Slot 0 is the one loadingState is passed under in executeBindings().
            return onChangeViewModel((MutableLiveData<Boolean>)object, (int)fieldId);
        }
    }

    private boolean onChangeViewModel(MutableLiveData<Boolean> viewModelLoadingState, int fieldId) {
        // Field id 0 is the LiveData value itself; other ids are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int pos, View view) {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getEvents().setValue(null);
            String tag = viewModel.getTag();
            RealmQuery<History> query = viewModel.getRealm().where(History.class);
            History history = query.findFirst();
            Log.e(tag, String.valueOf(history));
        }
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        // Notifies property id 1 and schedules a rebind, in which bit 2 reloads the loading state
        // from the new view model.
        notifyPropertyChanged(1);
        this.requestRebind();
    }
}
