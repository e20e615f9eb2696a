/*
 * Handler for the left-swipe button. It paints the question card grey with white text, then slides
 * the card by dpToPx(-400f) over 500 ms with an accelerating interpolator. When the slide ends, it
 * runs QuestionTagRunnable for the same fragment.
 */
package app.question.handlers;

import app.binding.QuestionBaseBinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.ui.question.QuestionFragment;


public final class SwipeLeftClickListener implements View.OnClickListener {
    public final QuestionFragment fragment;

    public SwipeLeftClickListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // These colors stay in place until QuestionChangedObserver shows the next question and
        // restores the white card and black text. The animation moves the card without hiding it,
        // so the colors remain visible during the slide.
        QuestionFragment fragment = this.fragment;
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.genderGrey)));
        ((QuestionBaseBinding) fragment.getBinding()).primaryText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.animate().translationX(fragment.dpToPx(-400f)).setDuration(500L).setInterpolator(new AccelerateInterpolator()).withEndAction(new QuestionTagRunnable(fragment)).start();
    }
}
