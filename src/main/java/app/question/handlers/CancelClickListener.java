package app.question.handlers;

import android.view.View;

/**
 * Click handler for the dialog's cancel text. It passes FALSE to the dialog's callback, then calls
 * w0(true, false).
 */
public final class CancelClickListener implements View.OnClickListener {
    public final QuestionCancelDialogFragment dialog;

    public CancelClickListener(QuestionCancelDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        QuestionCancelDialogFragment dialog = this.dialog;
        int defaultValue = QuestionCancelDialogFragment.DEFAULT_VALUE;
        f.h.b.f_2.e(dialog, "this$0");
        f.h.a.l<? super Boolean, f.d_2> callback = dialog.callback;
        // A callback must be set before the click. When it is null, the method throws instead of
        // closing the dialog.
        if (callback != null) {
            callback.c(Boolean.FALSE);
            dialog.w0(true, false);
        } else {
            f.h.b.f_2.k("callback");
            throw null;
        }
    }
}
