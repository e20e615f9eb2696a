/*
 * Handler for the right-swipe button. It paints the question card red with white text, then slides
 * the card by dpToPx(400f) over 500 ms with an accelerating interpolator. When the slide ends,
 * HideCardRunnable hides the card, resets its offset and loads presents.
 */
package app.question.handlers;

import app.binding.QuestionBaseBinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.ui.question.QuestionFragment;


public final class SwipeRightClickListener implements View.OnClickListener {
    public final QuestionFragment fragment;

    @Override
    public final void onClick(View v) {
        // The end action is HideCardRunnable rather than QuestionTagRunnable, which is what the
        // left swipe uses. Because of this, the card's offset returns to 0 after it is hidden,
        // ready for the next question to fade in.
        QuestionFragment fragment = this.fragment;
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.red)));
        ((QuestionBaseBinding) fragment.getBinding()).primaryText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.animate().translationX(fragment.dpToPx(400f)).setDuration(500L).setInterpolator(new AccelerateInterpolator()).withEndAction(new HideCardRunnable(fragment)).start();
    }

    public SwipeRightClickListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }
}
