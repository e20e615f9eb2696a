package app.question.handlers;

import c.p.o;

import com.ralvovex.yetda.android.ui.question.QuestionFragment;

/**
 * Each emission shows the shared cancel dialog. The emitted value is ignored.
 */
public final class CancelDialogObserver implements o {
    public final QuestionFragment fragment;

    public CancelDialogObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(Object value) {
        QuestionFragment fragment = this.fragment;
        int defaultIndex = QuestionFragment.DEFAULT_INDEX;
        f.h.b.f_2.e(fragment, "this$0");
        ((QuestionCancelDialogFragment) fragment.resetDialog.getValue()).z0(fragment.k0().t(), "QuestionCancelDialog");
    }
}
