package app.question.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        int defaultValue = QuestionCancelDialogFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function1<? super Boolean, Unit> callback = dialog.callback;
        // A callback must be set before the click. When it is null, the method throws instead of
        // closing the dialog.
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
