/*
 * Navigation directions for the price-to-question action, carrying a tags array and a History.
 * getArguments puts the array under "tags" and the History under "history". Equality, hash and
 * string form use both fields.
 */
package app.price.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.domain.database.model.History;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class PriceToQuestionAction implements NavDirections {
    public final History history;
    public final String[] tags;

    public PriceToQuestionAction(String[] tags, History history) {
        this.tags = tags;
        this.history = history;
    }

    @Override
    public int getActionId() {
        return R.id.action_price_to_question;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("tags", this.tags);
        // This is the same runtime check as the other actions: Parcelable is tried first, then
        // Serializable, and otherwise an UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(History.class)) {
            bundle.putParcelable("history", this.history);
        } else if (Serializable.class.isAssignableFrom(History.class)) {
            bundle.putSerializable("history", (Serializable) this.history);
        } else {
            throw new UnsupportedOperationException(History.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceToQuestionAction)) {
            return false;
        }
        PriceToQuestionAction priceToQuestionAction = (PriceToQuestionAction) obj;
        return Objects.equals(this.tags, priceToQuestionAction.tags) && Objects.equals(this.history, priceToQuestionAction.history);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the element contents, so the result is 31 times the tags' content
        // hash plus the History's hash. For example, an empty tags array hashes to 1, giving 31
        // plus the History hash.
        return (Arrays.hashCode(this.tags) * 31) + this.history.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionPriceToQuestion(tags=");
        // Arrays.toString prints the elements, so tags {"a","b"} render as "tags=[a, b]".
        sb.append(Arrays.toString(this.tags));
        sb.append(", history=");
        sb.append(this.history);
        sb.append(')');
        return sb.toString();
    }
}
