/*
 * Connects the question screen layout to a QuestionViewModel. It fills the base class's view
 * fields from the mapped bindings, shows a formatted question string built from the view model's
 * tag LiveData, and turns a tap on the close image into a close event. Changes arrive as three
 * dirty bits: 1 when the observed tag LiveData reports a change, 2 when setViewModel() stores a
 * new view model, and 4 for a full rebind. Each pass of executeBindings() takes and clears these
 * bits under the lock, then updates only the views they affect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.common.click.PositionClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.ui.question.QuestionViewModel;

public class FragmentQuestionBinding extends QuestionBaseBinding implements PositionClickListener.OnItemClickListener {
    public final RelativeLayout cardLayout;
    public final ImageView closeImage;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Slots 3 to 9 are filled by id; slots 0 to 2 are found by tag.
        idMap.put(R.id.cardQuestion, 3);
        idMap.put(R.id.textQuestionCard, 4);
        idMap.put(R.id.imageNoButton, 5);
        idMap.put(R.id.imageOkButton, 6);
        idMap.put(R.id.view_question_result, 7);
        idMap.put(R.id.lottie_question_result, 8);
        idMap.put(R.id.lottie_question_result_repeat, 9);
    }

    @Override
    public final void onItemClick(int pos, View view) {
        // Reads the field once into a local, so with no view model the click is ignored. The
        // position is not checked, since only the close image uses this listener.
        QuestionViewModel viewModel = this.viewModel;
        if(viewModel != null) viewModel.getCloseEvent().setValue(null);
    }

    public FragmentQuestionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idMap));
    }

    private FragmentQuestionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // secondaryText is index 2, which is found by tag. closeImage at index 1 is a separate view
        // from okButton at index 6.
        super(bindingComponent, view, 1, (CardView)bindings[3], (ImageView)bindings[5], (ImageView)bindings[6], (LottieAnimationView)bindings[8], (LottieAnimationView)bindings[9], (TextView)bindings[4], (TextView)bindings[2], (View)bindings[7]);
        this.cardLayout = (RelativeLayout)bindings[0];
        this.cardLayout.setTag(null);
        this.closeImage = (ImageView)bindings[1];
        this.closeImage.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Position 1 is passed back to onItemClick(); the listener is attached in the first pass,
        // under bit 4.
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        QuestionViewModel viewModel = this.viewModel;
        String question1String = null;
        LiveData tag;
        // Mask 7 covers all three bits: a tag change, a new view model or a full rebind all
        // rebuild the text. Example: setViewModel() sets 2, and 2 & 7 = 2, so this branch runs.
        if ((dirtyFlags & 7) != 0) {
            if(viewModel != null) {
                tag = viewModel.tagLiveData;
            } else {
                tag = null;
            }

            // Observes the tag LiveData in slot 0, replacing any earlier registration there;
            // passing null drops it, so a removed view model stops sending changes.
            updateLiveDataRegistration(0, tag);
            String viewModelTagLiveData = null;
            if (tag != null) {
                viewModelTagLiveData = (String)tag.getValue();
            }

            // With no view model or no value, the tag argument is null and is passed to the format
            // as null.
            question1String = this.secondaryText.getResources().getString(R.string.question_1, viewModelTagLiveData);
        }

        // Only a full rebind sets the click listener; a later tag change (bit 1) leaves it in
        // place.
        if ((dirtyFlags & 4) != 0) {
            this.closeImage.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, question1String);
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
        // Slot 0 is the tag LiveData registered in executeBindings(); returning true after marking
        // bit 1 makes the next pass refresh the text.
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeViewModelTagLiveData((MutableLiveData)object, fieldId);
        }
    }

    private boolean onChangeViewModelTagLiveData(MutableLiveData tagLiveData, int fieldId) {
        // Field id 0 is the LiveData value itself; any other id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(QuestionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // Property id 1 is the view model variable, the same id setVariable() accepts.
        notifyPropertyChanged(1);
        this.requestRebind();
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
        // Any id other than 1 is rejected with false, leaving the binding unchanged.
        if (variableId == 1) {
            setViewModel((QuestionViewModel) variable);
            return true;
        }
        return false;
    }
}
