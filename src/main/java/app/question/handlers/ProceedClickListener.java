/*
 * Handles taps on the proceed text of QuestionCancelDialogFragment. It gives the dialog's callback
 * TRUE and then dismisses the dialog.
 */
package app.question.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;

public final class ProceedClickListener implements View.OnClickListener {
    public final QuestionCancelDialogFragment dialog;

    public ProceedClickListener(QuestionCancelDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        QuestionCancelDialogFragment dialog = this.dialog;
        Function1<? super Boolean, Unit> callback = dialog.callback;
        // The dialog is dismissed only after the callback returns. If there is no callback, the
        // lateinit error is thrown and the dialog stays shown.
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
            dialog.dismiss();
        } else {
            throw new UninitializedPropertyAccessException("lateinit property callback has not been initialized");
        }
    }
}
