package app.question.handlers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralvovex.yetda.android.R;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

/**
 * Confirmation dialog. Proceed gives the callback TRUE and cancel gives it FALSE. It is built with
 * newInstance; one the system recreates without its callback closes itself.
 */
public final class QuestionCancelDialogFragment extends DialogFragment {
    public boolean hideCancel;
    public String message;
    public Function1<? super Boolean, Unit> callback;

    /**
     * Both msg and callback are required. hideCancel removes only the cancel text, so proceed is
     * always offered.
     */
    public static final QuestionCancelDialogFragment newInstance(final String msg, final boolean hideCancel, final Function1<? super Boolean, Unit> callback) {
        Objects.requireNonNull(msg, "msg");
        Objects.requireNonNull(callback, "callback");
        QuestionCancelDialogFragment dialog = new QuestionCancelDialogFragment();

        dialog.message = msg;
        dialog.hideCancel = hideCancel;
        dialog.callback = callback;
        // The message and hideCancel are kept in the arguments, so a recreated dialog still has them.
        Bundle args = new Bundle();
        args.putString("message", msg);
        args.putBoolean("hideCancel", hideCancel);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = requireArguments().getString("message");
        hideCancel = requireArguments().getBoolean("hideCancel");
        // The callback can't be kept in the arguments: a dialog the system recreated closes at once.
        if (callback == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root is cast to LinearLayout below, so the root of dialog_question_cancel
        // must stay a LinearLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_question_cancel, container, false);
        // missingId is updated before each lookup. A missing view is therefore reported by the id
        // of the first one not found.
        int missingId = R.id.textQuestionCancelCancel;
        TextView cancelText = root.findViewById(R.id.textQuestionCancelCancel);
        if (cancelText != null) {
            missingId = R.id.textQuestionCancelMessage;
            TextView messageText = root.findViewById(R.id.textQuestionCancelMessage);
            if (messageText != null) {
                missingId = R.id.textQuestionCancelProceed;
                TextView proceedText = root.findViewById(R.id.textQuestionCancelProceed);
                if (proceedText != null) {
                    LinearLayout layout = (LinearLayout) root;

                    // The background is set only when the dialog and its window are both non-null.
                    // Otherwise the step is skipped.
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.drawable.bg_r10);
                        }
                    }

                    String message = this.message;
                    // A null message throws; newInstance always puts one in the arguments.
                    if (message != null) {
                        messageText.setText(message);

                        if (hideCancel) {
                            cancelText.setVisibility(View.GONE);
                        }

                        proceedText.setOnClickListener(new ProceedClickListener(this));
                        // Both listeners hold this fragment. A hidden cancel text keeps its
                        // listener but cannot be tapped.
                        cancelText.setOnClickListener(new CancelClickListener(this));

                        return layout;
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property message has not been initialized");
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
