/*
 * Handles taps on the cancel text of QuestionCancelDialogFragment. It reports a negative answer
 * through the dialog's callback, then closes the dialog.
 */
package app.question.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for the dialog's cancel text. It passes FALSE to the dialog's callback, then calls
 * dismiss().
 */
public final class CancelClickListener implements View.OnClickListener {
    public final QuestionCancelDialogFragment dialog;

    public CancelClickListener(QuestionCancelDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        QuestionCancelDialogFragment dialog = this.dialog;
        Function1<? super Boolean, Unit> callback = dialog.callback;
        // If the callback was never set, nothing is invoked and the dialog stays open. The Kotlin
        // lateinit error is thrown instead.
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
            dialog.dismiss();
        } else {
            throw new UninitializedPropertyAccessException("lateinit property callback has not been initialized");
        }
    }
}
