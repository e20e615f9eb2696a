package app.question.handlers;

import androidx.activity.OnBackPressedCallback;

import com.ralvovex.yetda.android.ui.question.QuestionFragment;

/**
 * Back press shows the shared resetDialog instance with the same tag as
 * CancelDialogObserver.
 */
public final class QuestionBackPressedCallback extends OnBackPressedCallback {
    public final QuestionFragment fragment;

    public QuestionBackPressedCallback(QuestionFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ((QuestionCancelDialogFragment) fragment.resetDialog.getValue()).show(fragment.getParentFragmentManager(), "QuestionCancelDialog");
    }
}
