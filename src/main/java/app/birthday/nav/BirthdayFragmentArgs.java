/*
 * Reads and validates the name and gender arguments passed to the birthday screen. fromBundle is
 * the checked path: it requires both keys to be present and non-null, and otherwise throws
 * IllegalArgumentException. The public constructor accepts any values, including null, and equals
 * and hashCode tolerate those nulls.
 */
package app.birthday.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class BirthdayFragmentArgs implements NavArgs {

    public final String name;

    public final String gender;

    public static final BirthdayFragmentArgs fromBundle(Bundle bundle)
    {
        String gender;
        // Setting the class loader before any read lets the Bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(BirthdayFragmentArgs.class.getClassLoader());
        // Name is checked first, so when both arguments are missing only the name error is
        // reported.
        boolean hasName = bundle.containsKey("name");
        String name;
        if(hasName)
        {
            name = bundle.getString("name");
            if(name == null)
            {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
        } else
        {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }

        if(!bundle.containsKey("gender"))
        {
            throw new IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but maps to null is rejected separately from a missing key, with
        // its own message.
        gender = bundle.getString("gender");
        if(gender == null)
        {
            throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
        } else
        {
            return new BirthdayFragmentArgs(name, gender);
        }
    }

    public BirthdayFragmentArgs(String name, String gender)
    {
        this.name = name;
        this.gender = gender;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BirthdayFragmentArgs)) {
            return false;
        }

        BirthdayFragmentArgs that = (BirthdayFragmentArgs) o;

        if (this.name != null) {
            if (!this.name.equals(that.name)) {
                return false;
            }
        } else if (that.name != null) {
            return false;
        }

        if (this.gender != null) {
            if (!this.gender.equals(that.gender)) {
                return false;
            }
        } else if (that.gender != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 0 and folds in each field as 31·result + hash, counting null as 0. For
        // example, name "a" (97) and gender "b" (98) give 31·97 + 98 = 3105.
        int result = 0;

        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (gender != null ? gender.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "BirthdayFragmentArgs(" +
                "name=" + name +
                ", gender=" + gender +
                ")";
    }
}
