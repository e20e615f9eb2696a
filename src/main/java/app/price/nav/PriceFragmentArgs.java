/*
 * Typed holder for the price screen's three string arguments (name, gender and birthday), built
 * from a navigation Bundle by fromBundle. Every argument is required and must be non-null. The
 * factory checks them in that order and throws IllegalArgumentException at the first one that
 * fails.
 */
package app.price.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class PriceFragmentArgs implements NavArgs {
    public final String birthday;
    public final String gender;
    public final String name;

    public static final PriceFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that the Bundle unpacks its contents with
        // this app's classes.
        bundle.setClassLoader(PriceFragmentArgs.class.getClassLoader());
        // Each key is checked first for presence and then for null. For example, a Bundle holding
        // name and gender but no birthday key passes four checks and fails at the birthday
        // presence check.
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("name");
        if (string != null) {
            if (!bundle.containsKey("gender")) {
                throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
            }
            String string2 = bundle.getString("gender");
            if (string2 != null) {
                if (!bundle.containsKey("birthday")) {
                    throw new IllegalArgumentException("Required argument \"birthday\" is missing and does not have an android:defaultValue");
                }
                String string3 = bundle.getString("birthday");
                if (string3 != null) {
                    return new PriceFragmentArgs(string, string2, string3);
                }
                throw new IllegalArgumentException("Argument \"birthday\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    /**
     * The constructor does no null checks; only fromBundle enforces non-null values.
     */
    public PriceFragmentArgs(String name, String gender, String birthday) {
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PriceFragmentArgs)) {
            return false;
        }
        PriceFragmentArgs priceFragmentArgs = (PriceFragmentArgs) o;
        return Objects.equals(this.name, priceFragmentArgs.name) && Objects.equals(this.gender, priceFragmentArgs.gender) && Objects.equals(this.birthday, priceFragmentArgs.birthday);
    }

    @Override
    public int hashCode() {
        // With field hashes n, g and b, the result is (n*31+g)*31+b, that is 961n+31g+b, with int
        // overflow wrapping.
        return (((this.name.hashCode() * 31) + this.gender.hashCode()) * 31) + this.birthday.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PriceFragmentArgs(name=");
        sb.append(this.name);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", birthday=");
        sb.append(this.birthday);
        sb.append(')');
        return sb.toString();
    }
}
