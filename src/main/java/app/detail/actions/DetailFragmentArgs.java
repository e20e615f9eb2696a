/*
 * Carries the History record that the detail screen needs as its navigation argument. fromBundle
 * rebuilds it from the bundle's "history" key, and equals, hashCode and toString all work from
 * that single field, so two instances holding equal histories compare equal.
 */
package app.detail.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ralvovex.yetda.android.domain.database.model.History;

import java.io.Serializable;
import java.util.Objects;

public final class DetailFragmentArgs implements NavArgs {
    public final History history;

    public DetailFragmentArgs(History history) {
        this.history = history;
    }

    public static final DetailFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that the stored History object can be
        // unmarshalled from the bundle.
        bundle.setClassLoader(DetailFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null both fail with IllegalArgumentException; only a
        // non-null History produces an instance.
        if (!bundle.containsKey("history")) {
            throw new IllegalArgumentException("Required argument \"history\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(History.class) || Serializable.class.isAssignableFrom(History.class)) {
            // bundle.get returns the raw stored object, which is cast straight to History.
            History history = (History) bundle.get("history");
            if (history != null) {
                return new DetailFragmentArgs(history);
            }
            throw new IllegalArgumentException("Argument \"history\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(History.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailFragmentArgs)) {
            return false;
        }
        return Objects.equals(this.history, ((DetailFragmentArgs) obj).history);
    }

    @Override
    public int hashCode() {
        return this.history.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DetailFragmentArgs(history=");
        builder.append(this.history);
        builder.append(')');
        return builder.toString();
    }
}
