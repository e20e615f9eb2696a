/*
 * Binds the result screen's layout to a ResultViewModel: it shows the view model's title LiveData
 * inside a formatted answer string and attaches a click callback to the resultTitle view, whose
 * onItemClick sets the view model's events value to null. Changes arrive through three dirty bits:
 * setViewModel sets 2, an observed title change sets 1 via onFieldChange, and the constructor and
 * invalidateAll set 4. Each marks its bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock, then applies only the work those bits cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.common.click.PositionClickListener;
import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.ui.result.ResultViewModel;

public class ResultBinding extends ResultBaseBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Maps the four views that have ids to slots 3 to 6 of the array that mapBindings fills; slots
     * 0 to 2 hold the root and the layout's other bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the title changed, bit 2 the view model was replaced, and bit 4 a full rebind;
     * the constructor replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;
    // variables
    public final View.OnClickListener mCallback11;

    static {
        sViewsWithIds.put(R.id.iv_result_present, 3);
        sViewsWithIds.put(R.id.tv_result_present, 4);
        sViewsWithIds.put(R.id.btn_result_repeat, 5);
        sViewsWithIds.put(R.id.iv_result_pung, 6);
    }

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the total number of bound views, matching slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's title LiveData, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[2], (TextView) bindings[5], (ImageView) bindings[3],
                (ImageView) bindings[6], (TextView) bindings[4]);
        this.resultTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Built once in the constructor, so every full rebind attaches the same listener object.
        mCallback11 = new PositionClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field once into a local, so the null check and the call use the same view
        // model.
        ResultViewModel resultViewModel = viewModel;
        boolean resultViewModelBoolean0 = resultViewModel != null;
        if (resultViewModelBoolean0) {

            resultViewModel.getEvents().setValue(null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        String answerText = null;
        ResultViewModel viewModel = this.viewModel;
        LiveData viewModelTitle = null;
        String viewModelTitleValue = null;

        // Any of bits 1, 2 or 4 recomputes the text; for example, after only setViewModel the
        // flags are 2, 2 & 7 is 2, so the text updates, while 2 & 4 is 0 leaves the listener
        // alone.
        long dirtyFlagsAndFields7 = dirtyFlags & 7;
        if (dirtyFlagsAndFields7 != 0) {
            // live data
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Observes the title as local field 0, so later changes call onFieldChange(0, ...);
            // passing null when there is no view model drops any earlier observation.
            updateLiveDataRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title's current value
                viewModelTitleValue = (String) viewModelTitle.getValue();
            }

            // With no view model or no title value, the string is still built, with a null format
            // argument.
            answerText = this.mboundView1.getResources().getString(R.string.answer, viewModelTitleValue);
        }
        if ((dirtyFlags & 4) != 0) {

            // Only bit 4, set by the constructor and invalidateAll, attaches the click listener.
            this.resultTitle.setOnClickListener(mCallback11);
        }
        if (dirtyFlagsAndFields7 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, answerText);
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
    public void setViewModel(ResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id that setVariable routes to this method.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only field 0, the title LiveData, is observed; any other local field id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelTitle = (MutableLiveData) object;
        // fieldId 0 marks bit 1, so the next pass rebuilds the answer text; any other field id
        // returns false without marking.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still passes the & 7 test, so a full invalidation redoes both the text
            // and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((ResultViewModel) variable);
            return true;
        }
        return false;
    }
}
