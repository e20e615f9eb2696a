/*
 * Observer that ignores the emitted value and, on each emission, has the question fragment pick a
 * new random set of presents.
 */
package app.question.handlers;

import androidx.lifecycle.Observer;

import com.ralvovex.yetda.android.ui.question.QuestionFragment;


public final class RefreshObserver implements Observer {
    public final QuestionFragment fragment;

    public RefreshObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuestionFragment fragment = this.fragment;
        fragment.pickRandomPresents();
    }
}
