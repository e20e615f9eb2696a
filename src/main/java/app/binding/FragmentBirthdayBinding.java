/*
 * Connects the birthday layout to a BirthdayViewModel. Each digit EditText shows its
 * MutableLiveData and writes edits back through that slot's InverseBindingListener, and nextText's
 * enabled state follows enabledLive. Changes arrive as dirty bits: onFieldChange sets them for the
 * LiveData slots, and setViewModel and invalidateAll set the others. executeBindings takes and
 * clears the bits under the lock and rebinds only the views they name. Clicks go through
 * PositionClickListener into onItemClick, which turns them into view model events.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.birthday.nav.BirthdayViewModel;
import app.ui.common.click.PositionClickListener;

import com.ralvovex.yetda.android.R;

/**
 * Binds the birthday screen. The four digit fields are bound both ways to firstDigitLive,
 * secondDigitLive, thirdDigitLive and fourthDigitLive (slots 0 to 3, dirty bits 1, 2, 4 and 8);
 * slot 4 is enabledLive (bit 16), which enables the next text. Bit 32 is the view model and 64
 * the initial bind.
 */
public class FragmentBirthdayBinding extends ViewDataBinding implements PositionClickListener.OnItemClickListener {

    public final LinearLayout rootLayout;
    public final ImageView backImage;
    public final EditText edBirthdayM1;
    public final EditText edBirthdayM2;
    public final EditText edBirthdayD1;
    public final EditText edBirthdayD2;
    public final TextView nextText;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener nextClickListener;
    /**
     * Indexed like digitLive and digitWatchers, so index i means the same field in all three.
     */
    private final EditText[] digitEdits;
    private final InverseBindingListener[] digitWatchers = new InverseBindingListener[4];
    protected BirthdayViewModel mViewModel;
    /**
     * The constructor replaces the starting value of -1 with 64 when it calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void onItemClick(int pos, View view) {
        // Position 1 is the back image and sends resetEvent; 2 is the next text and sends
        // navigateEvent.
        BirthdayViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            (pos == 1 ? viewModel.resetEvent : viewModel.navigateEvent).setValue(null);
        }
    }

    public FragmentBirthdayBinding(DataBindingComponent bindingComponent, View view) {
        // Seven view slots, in the order the private constructor casts them: root, back image, the
        // four digits, then the next text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private FragmentBirthdayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five observed local fields: the four digit LiveData objects in slots 0 to 3 and
        // enabledLive in slot 4.
        super(bindingComponent, view, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        this.backImage = (ImageView) bindings[1];
        this.edBirthdayM1 = (EditText) bindings[2];
        this.edBirthdayM2 = (EditText) bindings[3];
        this.edBirthdayD1 = (EditText) bindings[4];
        this.edBirthdayD2 = (EditText) bindings[5];
        this.nextText = (TextView) bindings[6];
        // Clears the layout tag on all seven views; the cast assumes every slot was mapped to a
        // view.
        for (Object bound : bindings) {
            ((View) bound).setTag(null);
        }
        this.digitEdits = new EditText[]{edBirthdayM1, edBirthdayM2, edBirthdayD1, edBirthdayD2};
        for (int i = 0; i < 4; i++) {
            // Copied to a final local so each anonymous listener keeps its own index rather than
            // the changing loop variable.
            final int slot = i;
            // Pushes the edited digit back into its LiveData; nothing happens without a view model.
            this.digitWatchers[i] = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // mViewModel is read when the edit happens, so the watcher writes into
                    // whichever view model is set at that moment.
                    MutableLiveData<String> digit = digitLive(FragmentBirthdayBinding.this.mViewModel, slot);
                    if (digit != null) {
                        digit.setValue(TextViewBindingAdapter.getTextString(digitEdits[slot]));
                    }
                }
            };
        }
        view.setTag(R.id.dataBinding, this);
        this.backClickListener = new PositionClickListener(this, 1);
        this.nextClickListener = new PositionClickListener(this, 2);
        // Sets the flags to 64 and schedules the first bind, which attaches the click listeners
        // and text watchers.
        invalidateAll();
    }

    /**
     * Any slot other than 0, 1 or 2 falls to the default case and returns fourthDigitLive.
     */
    private static MutableLiveData<String> digitLive(BirthdayViewModel viewModel, int slot) {
        if (viewModel == null) {
            return null;
        }
        switch (slot) {
            case 0:
                return viewModel.firstDigitLive;
            case 1:
                return viewModel.secondDigitLive;
            case 2:
                return viewModel.thirdDigitLive;
            default:
                return viewModel.fourthDigitLive;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them; 64 alone still rebinds everything,
            // because every mask in executeBindings includes bit 64.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the view model, the same id passed to notifyPropertyChanged.
        if (variableId != 1) {
            return false;
        }
        setViewModel((BirthdayViewModel) variable);
        return true;
    }

    public void setViewModel(BirthdayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BirthdayViewModel viewModel = this.mViewModel;
        for (int i = 0; i < 4; i++) {
            // A digit's own bit, the view model bit or the initial bit rebinds that field.
            if ((dirtyFlags & ((1L << i) | 96)) != 0) {
                // Re-registers slot i on the current LiveData, which swaps the observer when the
                // view model changes. For i = 2 the mask checked above is 4 | 96 = 100.
                MutableLiveData<String> digit = digitLive(viewModel, i);
                updateLiveDataRegistration(i, digit);
                // The text is null when there is no view model or no value yet. setText leaves the
                // field alone when the text is unchanged, so a watcher writing the same value back
                // does not start a loop.
                TextViewBindingAdapter.setText(this.digitEdits[i], digit != null ? digit.getValue() : null);
            }
        }
        // 112 is 16 | 32 | 64: enabledLive changed, the view model was replaced, or this is the
        // initial bind.
        if ((dirtyFlags & 112) != 0) {
            MutableLiveData<Boolean> enabledLive = viewModel != null ? viewModel.enabledLive : null;
            updateLiveDataRegistration(4, enabledLive);
            // safeUnbox turns a missing value into false, so nextText stays disabled until
            // enabledLive holds true.
            this.nextText.setEnabled(safeUnbox(enabledLive != null ? enabledLive.getValue() : null));
        }
        // Bit 64 comes only from invalidateAll, so the listeners and watchers are set once.
        if ((dirtyFlags & 64) != 0) {
            this.backImage.setOnClickListener(this.backClickListener);
            this.nextText.setOnClickListener(this.nextClickListener);
            for (int i = 0; i < 4; i++) {
                // Only the after-change listener is given, so every edit calls that slot's
                // watcher, which writes into the view model.
                TextViewBindingAdapter.setTextWatcher(this.digitEdits[i], null, null, null, this.digitWatchers[i]);
            }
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
        // fieldId 0 is the whole-value change a LiveData observer reports; other field ids and
        // slots outside 0 to 4 are ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1 << n, so a change to enabledLive in slot 4 marks bit 16.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }
}
