package app.question.handlers;

import com.ralvovex.yetda.android.ui.question.QuestionFragment;

/**
 * Back press hands the shared resetDialog instance to z0 with the same tag as
 * CancelDialogObserver.
 */
public final class QuestionBackPressedCallback extends c.a.b_2 {
    public final QuestionFragment fragment;

    public QuestionBackPressedCallback(QuestionFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        ((QuestionCancelDialogFragment) fragment.resetDialog.getValue()).z0(fragment.t(), "QuestionCancelDialog");
    }
}
