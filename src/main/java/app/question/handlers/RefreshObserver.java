package app.question.handlers;

import c.p.o;

import com.ralvovex.yetda.android.ui.question.QuestionFragment;

/**
 * Each emission draws new random presents. The emitted value is ignored.
 */
public final class RefreshObserver implements o {
    public final QuestionFragment fragment;

    public RefreshObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(Object value) {
        QuestionFragment fragment = this.fragment;
        int defaultIndex = QuestionFragment.DEFAULT_INDEX;
        f.h.b.f_2.e(fragment, "this$0");
        fragment.pickRandomPresents();
    }
}
