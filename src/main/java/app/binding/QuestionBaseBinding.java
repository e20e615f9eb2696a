/*
 * Holds the eight views of a question layout and the current QuestionViewModel for a subclass
 * binding. The constructor only stores the views it receives; the subclass that maps the bindings
 * array decides which layout view lands in each field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvovex.yetda.android.ui.question.QuestionViewModel;

public abstract class QuestionBaseBinding extends ViewDataBinding {
    public final CardView questionCard;
    public final ImageView noButton;
    public final ImageView okButton;
    public final LottieAnimationView resultLottie;
    public final LottieAnimationView repeatLottie;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final View resultView;
    /**
     * Starts as null until a subclass's setViewModel() stores a view model, so readers must allow
     * for null.
     */
    public QuestionViewModel viewModel;

    public QuestionBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView questionCard, ImageView noButton, ImageView okButton, LottieAnimationView resultLottie, LottieAnimationView repeatLottie, TextView primaryText, TextView secondryText, View resultView) {
        super(bindingComponent, root, localFieldCount);
        this.questionCard = questionCard;
        this.noButton = noButton;
        this.okButton = okButton;
        this.resultLottie = resultLottie;
        this.repeatLottie = repeatLottie;
        this.primaryText = primaryText;
        this.secondaryText = secondryText;
        this.resultView = resultView;
    }

    public abstract void setViewModel(QuestionViewModel viewModel);

}
