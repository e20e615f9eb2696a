/*
 * Observer that ignores the emitted value and shows the fragment's shared resetDialog instance. It
 * uses the activity's fragment manager and the tag "QuestionCancelDialog", while the back-press
 * callback uses the parent fragment manager.
 */
package app.question.handlers;

import androidx.lifecycle.Observer;

import com.ralvovex.yetda.android.ui.question.QuestionFragment;


public final class CancelDialogObserver implements Observer {
    public final QuestionFragment fragment;

    public CancelDialogObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuestionFragment fragment = this.fragment;
        ((QuestionCancelDialogFragment) fragment.resetDialog.getValue()).show(fragment.requireActivity().getSupportFragmentManager(), "QuestionCancelDialog");
    }
}
