/*
 * Typed navigation arguments for the question screen: a non-null array of tag strings and a
 * non-null History. fromBundle reads both values from a Bundle. It checks that each key is
 * present, that each value is non-null and that History can be stored in a Bundle, and it throws a
 * different exception for each failure. equals, hashCode and toString cover both fields.
 */
package app.question.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ralvovex.yetda.android.domain.database.model.History;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class QuestionFragmentArgs implements NavArgs {
    public final String[] tags;
    public final History history;

    public QuestionFragmentArgs(String[] tags, History history) {
        Objects.requireNonNull(tags, "tags");
        Objects.requireNonNull(history, "history");
        this.tags = tags;
        this.history = history;
    }

    public static final QuestionFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the Bundle can unmarshal the History object from this
        // app's classes.
        bundle.setClassLoader(QuestionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tags")) {
            String[] tags = bundle.getStringArray("tags");
            if (tags == null) {
                throw new IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.");
            }
            if (bundle.containsKey("history")) {
                // This check runs on the History class, not on the stored value, so its result is
                // the same on every call. When it fails, UnsupportedOperationException is thrown.
                if (Parcelable.class.isAssignableFrom(History.class) || Serializable.class.isAssignableFrom(History.class)) {
                    History history = (History) bundle.get("history");
                    if (history != null) {
                        return new QuestionFragmentArgs(tags, history);
                    }
                    throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(History.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"history\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionFragmentArgs)) {
            return false;
        }
        QuestionFragmentArgs args = (QuestionFragmentArgs) other;
        // Objects.equals on arrays compares references, not contents. Two instances holding
        // separate arrays with the same tags are therefore not equal, even though hashCode hashes
        // the array contents.
        if (!Objects.equals(this.tags, args.tags)) {
            return false;
        }
        if (!Objects.equals(this.history, args.history)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an array hash of h and a history hash of k give 31*h + k.
        int i = Arrays.hashCode(this.tags) * 31;
        return this.history.hashCode() + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("QuestionFragmentArgs(tags=");
        builder.append(Arrays.toString(this.tags));
        builder.append(", history=");
        builder.append(this.history);
        builder.append(')');
        return builder.toString();
    }
}
