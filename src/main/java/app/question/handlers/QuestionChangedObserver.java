/*
 * Shows each new question as it is emitted. It resets the card to a white background with black
 * text, stores the emitted item as the fragment's current question, writes the item's name on the
 * card, makes the card visible and starts the fade-in.
 */
package app.question.handlers;

import app.binding.QuestionBaseBinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import app.data.realm.model.TagItem;

import androidx.lifecycle.Observer;

import androidx.core.content.ContextCompat;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.ui.question.QuestionFragment;

import kotlin.UninitializedPropertyAccessException;

public final class QuestionChangedObserver implements Observer {
    public final QuestionFragment fragment;

    public QuestionChangedObserver(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuestionFragment fragment = this.fragment;
        // The value must be a TagItem. A null value passes the cast and is stored as the question,
        // but then fails when its name is read. The two color resets that follow undo the grey or
        // red card and the white text set by the swipe handlers.
        TagItem tagItem = (TagItem) value;
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.white)));
        ((QuestionBaseBinding) fragment.getBinding()).primaryText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.black));
        fragment.question = tagItem;
        ((QuestionBaseBinding) fragment.getBinding()).primaryText.setText(tagItem.getName());
        ((QuestionBaseBinding) fragment.getBinding()).questionCard.setVisibility(View.VISIBLE);
        FrameLayout card = ((QuestionBaseBinding) fragment.getBinding()).questionCard;
        Animation fadeInAnimation = fragment.fadeInAnimation;
        // fadeInAnimation must be set before the first emission. Otherwise the card is already
        // visible and holds the new text when the lateinit error is thrown.
        if (fadeInAnimation != null) {
            card.startAnimation(fadeInAnimation);
        } else {
            throw new UninitializedPropertyAccessException("lateinit property fadeInAnimation has not been initialized");
        }
    }
}
