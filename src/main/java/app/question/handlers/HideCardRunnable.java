/*
 * End action of the right-swipe animation. It hides the question card, resets the card's
 * horizontal offset to 0 so a later showing starts unshifted, and then has the fragment load
 * presents.
 */
package app.question.handlers;

import app.binding.QuestionBaseBinding;

import android.view.View;

import com.ralvovex.yetda.android.ui.question.QuestionFragment;


public final class HideCardRunnable implements Runnable {
    public final QuestionFragment fragment;

    public HideCardRunnable(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        QuestionFragment fragment = this.fragment;
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.setVisibility(View.GONE);
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.setTranslationX(0.0F);
        fragment.loadPresents();
    }
}
