/*
 * Holds the name argument passed to the gender screen. fromBundle reads it from the "name" key and
 * rejects a missing key or a null value with IllegalArgumentException; equality and hashing use
 * only that string.
 */
package app.gender.actions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class GenderFragmentArgs implements NavArgs {
    public final String name;

    public GenderFragmentArgs(String name) {
        this.name = name;
    }

    public static final GenderFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(GenderFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a value that is not a String, so
        // either case ends in the null-argument exception below.
        String string = bundle.getString("name");
        if (string != null) {
            return new GenderFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenderFragmentArgs)) {
            return false;
        }
        return Objects.equals(this.name, ((GenderFragmentArgs) obj).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenderFragmentArgs(name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
