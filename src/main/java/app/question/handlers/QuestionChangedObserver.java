package app.question.handlers;

import app.binding.QuestionBaseBinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import app.data.realm.model.TagItem;

import c.p.o;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.ui.question.QuestionFragment;

/**
 * Runs on each new TagItem and puts it on the card as the current question.
 */
public final class QuestionChangedObserver implements o {
    public final QuestionFragment fragment;

    public QuestionChangedObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(Object value) {
        QuestionFragment fragment = this.fragment;
        TagItem tagItem = (TagItem) value;
        int defaultIndex = QuestionFragment.DEFAULT_INDEX;
        f.h.b.f_2.e(fragment, "this$0");
        Object lock = c.h.c.a_2.a;
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.setCardBackgroundColor(ColorStateList.valueOf(c.h.c.a_2.c_2.a(fragment.l0(), R.color.white)));
        ((QuestionBaseBinding) fragment.getBinding()).primaryText.setTextColor(c.h.c.a_2.c_2.a(fragment.l0(), R.color.black));
        f.h.b.f_2.d(tagItem, "it");
        f.h.b.f_2.e(tagItem, "<set-?>");
        // The question must be stored before the UI changes so later handlers read the tag now on
        // the card.
        fragment.question = tagItem;
        ((QuestionBaseBinding) fragment.getBinding()).primaryText.setText(tagItem.getName());
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.setVisibility(View.VISIBLE);
        FrameLayout card = ((QuestionBaseBinding) fragment.getBinding()).questionCard;
        Animation fadeInAnimation = fragment.fadeInAnimation;
        // fadeInAnimation must be assigned before the first value arrives, or this throws.
        if (fadeInAnimation != null) {
            card.startAnimation(fadeInAnimation);
        } else {
            f.h.b.f_2.k("aniAlpha");
            throw null;
        }
    }
}
