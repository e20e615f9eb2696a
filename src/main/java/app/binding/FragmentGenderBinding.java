/*
 * Connects the gender layout to a GenderViewModel. The female and male texts show as selected
 * according to the isFemale and isMale LiveData. Four click listeners route through
 * PositionClickListener into onItemClick, which sets those flags or sends navigateEvent or
 * toastEvent. Flag changes come back through onFieldChange as dirty bits. executeBindings takes
 * and clears the bits under the lock and rebinds only what they name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.gender.actions.GenderViewModel;
import app.ui.common.click.PositionClickListener;

import com.ralvovex.yetda.android.R;

/**
 * Binds the gender screen. Dirty bits: 1 is isFemale, 2 is isMale, 4 is the view model and 8 is
 * the initial bind. Each choice view is shown selected while its flag holds true.
 */
public class FragmentGenderBinding extends ViewDataBinding implements PositionClickListener.OnItemClickListener {

    public final LinearLayout rootLayout;
    public final ImageView backImage;
    public final TextView femaleText;
    public final TextView maleText;
    public final TextView nextText;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener femaleClickListener;
    public final View.OnClickListener maleClickListener;
    public final View.OnClickListener nextClickListener;
    protected GenderViewModel mViewModel;
    /**
     * The constructor replaces the starting value of -1 with 8 when it calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void onItemClick(int pos, View view) {
        // 1 is the back image, 2 and 3 the female and male choices, 4 the next text.
        GenderViewModel viewModel = this.mViewModel;
        // Clicks that arrive before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        switch (pos) {
            case 1:
                viewModel.navigateEvent.setValue(null);
                break;
            case 2:
                // Setting both flags keeps the choices exclusive. Each setValue marks its slot
                // dirty through onFieldChange, so the selected state follows on the next bind.
                viewModel.isFemale.setValue(true);
                viewModel.isMale.setValue(false);
                break;
            case 3:
                viewModel.isFemale.setValue(false);
                viewModel.isMale.setValue(true);
                break;
            case 4:
                // Positions outside 1 to 4 match no case and do nothing.
                viewModel.toastEvent.setValue(null);
        }
    }

    public FragmentGenderBinding(DataBindingComponent bindingComponent, View view) {
        // Five view slots, in the order the private constructor casts them: root, back, female,
        // male, next.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private FragmentGenderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed fields: slot 0 is isFemale and slot 1 is isMale.
        super(bindingComponent, view, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.femaleText = (TextView) bindings[2];
        this.femaleText.setTag(null);
        this.maleText = (TextView) bindings[3];
        this.maleText.setTag(null);
        this.nextText = (TextView) bindings[4];
        this.nextText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.backClickListener = new PositionClickListener(this, 1);
        this.femaleClickListener = new PositionClickListener(this, 2);
        this.maleClickListener = new PositionClickListener(this, 3);
        this.nextClickListener = new PositionClickListener(this, 4);
        // Sets the flags to 8 and schedules the first bind, which reads both flags and attaches
        // all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; 8 is part of every mask in
            // executeBindings, so it alone rebinds everything.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setViewModel((GenderViewModel) variable);
        return true;
    }

    public GenderViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setViewModel(GenderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is part of both the 13 and 14 masks, so a new view model re-reads and
            // re-registers both flags.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenderViewModel viewModel = this.mViewModel;
        boolean female = false;
        boolean male = false;
        // 13 is 1 | 4 | 8: isFemale changed, the view model was replaced, or this is the initial
        // bind.
        if ((dirtyFlags & 13) != 0) {
            LiveData<Boolean> isFemale = viewModel != null ? viewModel.isFemale : null;
            updateLiveDataRegistration(0, isFemale);
            // false when there is no view model or the LiveData has no value yet.
            female = safeUnbox(isFemale != null ? isFemale.getValue() : null);
        }
        // 14 is 2 | 4 | 8, the same rule for isMale.
        if ((dirtyFlags & 14) != 0) {
            LiveData<Boolean> isMale = viewModel != null ? viewModel.isMale : null;
            updateLiveDataRegistration(1, isMale);
            male = safeUnbox(isMale != null ? isMale.getValue() : null);
        }
        // Bit 8 comes only from invalidateAll, so the click listeners are set once.
        if ((dirtyFlags & 8) != 0) {
            this.backImage.setOnClickListener(this.backClickListener);
            this.femaleText.setOnClickListener(this.femaleClickListener);
            this.maleText.setOnClickListener(this.maleClickListener);
            this.nextText.setOnClickListener(this.nextClickListener);
        }
        // Uses the same mask as the read above, so female is always freshly computed here. When
        // none of those bits is set, the text keeps its current state.
        if ((dirtyFlags & 13) != 0) {
            this.femaleText.setSelected(female);
        }
        if ((dirtyFlags & 14) != 0) {
            this.maleText.setSelected(male);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) on slots 0 and 1 are counted; anything else is
        // ignored.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            // Slot 0 marks bit 1 and slot 1 marks bit 2.
            this.dirtyFlags |= localFieldId + 1;
        }
        return true;
    }
}
