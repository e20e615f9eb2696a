/*
 * Two-way binds the name entry screen to a NameViewModel. executeBindings() shows the view model's
 * nameText in the title format and in the edit field, marks the submit text selected from
 * btnActivated, and installs a NameTextWatcher plus an inverse listener on the edit field. Typing
 * then flows back: the inverse listener copies the text into nameText, the watcher recomputes
 * btnActivated, and both LiveData changes return through onFieldChange() as dirty bits 1 and 2.
 * Bit 4 marks a new view model and bit 8 a full rebind; the clear image and submit text report
 * taps through positions 1 and 2.
 */
package app.binding;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.common.click.PositionClickListener;
import app.ui.name.nav.NameViewModel;

import com.ralvovex.yetda.android.R;

public class NameInputBinding extends ViewModelBinding implements PositionClickListener.OnItemClickListener {

    public final LinearLayout rootLayout;
    public final ImageView clearImage;
    public final TextView titleText;
    public final EditText nameEdit;
    public final TextView submitText;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener submitClickListener;
    public long dirtyFlags = -1L;
    public NameTextWatcher nameWatcher;
    public InverseBindingListener textWatcher;

    /**
     * Position 1 is the clear image and posts a back event; position 2 is the submit text and
     * posts a next event only when btnActivated holds true. With no view model, either tap does
     * nothing.
     */
    @Override
    public final void onItemClick(int pos, View view) {
        switch (pos) {
            case 1:
                NameViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.backEvent.setValue(null);
                }
                break;
            case 2:
                NameViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    Boolean value = viewModel1.btnActivated.getValue();
                    if (value) {
                        viewModel1.nextEvent.setValue(null);
                    }
                }

        }
    }

    public NameInputBinding(DataBindingComponent bindingComponent, View view) {
        // No idMap is passed, so all five views, root included, are found by their binding tags in
        // slots 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private NameInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed fields: slot 0 is nameText, slot 1 btnActivated. onFieldChange must use the
        // same numbering.
        super(bindingComponent, view, 2);
        // Inverse half of the two-way text binding: copies the edit field's current text into
        // nameText. While no view model or nameText is set, the text is not stored anywhere.
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String nameEditTextString = TextViewBindingAdapter.getTextString(NameInputBinding.this.nameEdit);
                NameViewModel viewModel = NameInputBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> nameText = viewModel.nameText;
                    if (nameText != null) {
                        nameText.setValue(nameEditTextString);
                    }

                }
            }
        };
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.clearImage = (ImageView)bindings[1];
        this.clearImage.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        this.nameEdit = (EditText)bindings[3];
        this.nameEdit.setTag(null);
        this.submitText = (TextView)bindings[4];
        this.submitText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Positions 1 and 2 select the branch in onItemClick().
        this.clearClickListener = new PositionClickListener(this, 1);
        this.submitClickListener = new PositionClickListener(this, 2);
        synchronized (this) {
            // Bit 8 is the full rebind bit; every mask in executeBindings() includes it, so the
            // first pass sets every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NameViewModel viewModel = this.viewModel;
        String viewModelNameTextString = null;
        String viewModelNameTextRString = null;
        NameTextWatcher viewModelNameWatcher = null;
        LiveData<Boolean> btnActivated;
        boolean viewModelBtnActivatedViewModelBtnActivatedBoolean = false;
        LiveData<String> nameText;
        // 15 covers all four bits. Inner masks: 13 = 1|4|8 for nameText, 14 = 2|4|8 for
        // btnActivated, 12 = 4|8 for a new view model or full rebind. Example: a btnActivated
        // change sets only bit 2, and 2 & 13 = 0, so the title is not reformatted.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    nameText = viewModel.nameText;
                } else {
                    nameText = null;
                }

                // Slot 0 must match case 0 of onFieldChange(); a null nameText unregisters it.
                updateLiveDataRegistration(0, nameText);
                if (nameText != null) {
                    viewModelNameTextString = (String)nameText.getValue();
                }

                // A null name is passed to the format as null.
                viewModelNameTextRString = this.titleText.getResources().getString(R.string.name_q, viewModelNameTextString);
            }

            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    btnActivated = viewModel.btnActivated;
                } else {
                    btnActivated = null;
                }

                updateLiveDataRegistration(1, btnActivated);
                Boolean viewModelBtnActivatedViewModelBtnActivated = null;
                if (btnActivated != null) {
                    viewModelBtnActivatedViewModelBtnActivated = (Boolean)btnActivated.getValue();
                }

                // A missing LiveData or null value gives false, leaving the submit text
                // unselected.
                viewModelBtnActivatedViewModelBtnActivatedBoolean = safeUnbox(viewModelBtnActivatedViewModelBtnActivated);
            }

            // With no view model the local watcher stays null, and that null is what
            // setTextWatcher receives below.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                viewModelNameWatcher = this.nameWatcher;
                if (viewModelNameWatcher == null) {
                    viewModelNameWatcher = new NameTextWatcher();
                    this.nameWatcher = viewModelNameWatcher;
                }
                // The watcher is reused across passes; only its view model reference is replaced.
                viewModelNameWatcher.viewModel = viewModel;
            }
        }

        if ((dirtyFlags & 8) != 0) {
            clearImage.setOnClickListener(this.clearClickListener);
            submitText.setOnClickListener(this.submitClickListener);
        }

        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNameTextRString);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // echoing back what the inverse listener just wrote does not reset the cursor.
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameTextString);
        }

        if ((dirtyFlags & 12) != 0) {
            // The adapter calls the inverse listener from onTextChanged and the watcher from
            // afterTextChanged, so nameText already holds the new text when the watcher reads it.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, viewModelNameWatcher, this.textWatcher);
        }

        if ((dirtyFlags & 14) != 0) {
            // Selection follows btnActivated but does not disable the view, so onItemClick()
            // checks the value again before posting.
            this.submitText.setSelected(viewModelBtnActivatedViewModelBtnActivatedBoolean);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        setViewModel((NameViewModel) variable);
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
        // Slot numbers follow the updateLiveDataRegistration calls: 0 is nameText, 1 is
        // btnActivated.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelNameText((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeViewModelBtnActivated((MutableLiveData)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNameText(MutableLiveData nameText, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    private boolean onChangeViewModelBtnActivated(MutableLiveData btnActivated, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(NameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 falls under masks 13, 14 and 12, so the next pass re-registers both LiveData
            // and hands the new view model to the watcher.
            this.dirtyFlags |= 4;
        }

        notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Recomputes btnActivated from the view model's nameText, not from the Editable passed in.
     * viewModel must be set before the first text change; executeBindings() sets it before handing
     * the watcher over.
     */
    public static class NameTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public NameViewModel viewModel;

        @Override
        public void afterTextChanged(Editable s) {

            // Enable is false only for the empty string; null and any other text give true.
            // Example: "" gives false, "A" gives true.
            MutableLiveData<Boolean> nameText = viewModel.btnActivated;
            String currentInput = viewModel.nameText.getValue();
            boolean enable = false;
            if (currentInput == null || !currentInput.equals("")) enable = true;

            nameText.setValue(enable);
        }
    }
}
