package app.question.handlers;

import android.view.View;

/**
 * Click handler for the proceed text. It mirrors CancelClickListener but passes TRUE to the
 * callback.
 */
public final class ProceedClickListener implements View.OnClickListener {
    public final QuestionCancelDialogFragment dialog;

    public ProceedClickListener(QuestionCancelDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        QuestionCancelDialogFragment dialog = this.dialog;
        int defaultValue = QuestionCancelDialogFragment.DEFAULT_VALUE;
        f.h.b.f_2.e(dialog, "this$0");
        f.h.a.l<? super Boolean, f.d_2> callback = dialog.callback;
        // A null callback throws here, so the dialog has to be built with one.
        if (callback != null) {
            callback.c(Boolean.TRUE);
            dialog.w0(true, false);
        } else {
            f.h.b.f_2.k("callback");
            throw null;
        }
    }
}
