package app.question.handlers;

import androidx.lifecycle.Observer;

import com.ralvovex.yetda.android.ui.question.QuestionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each emission draws new random presents. The emitted value is ignored.
 */
public final class RefreshObserver implements Observer {
    public final QuestionFragment fragment;

    public RefreshObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuestionFragment fragment = this.fragment;
        int defaultIndex = QuestionFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.pickRandomPresents();
    }
}
