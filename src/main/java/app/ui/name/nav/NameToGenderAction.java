/*
 * Navigation directions for the name-to-gender action, carrying one name string that getArguments
 * places in a new Bundle under the key "name". Equality, hash and string form depend only on that
 * name.
 */
package app.ui.name.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralvovex.yetda.android.R;

import java.util.Objects;

public final class NameToGenderAction implements NavDirections {
    public final String name;

    public NameToGenderAction(String name) {
        this.name = name;
    }

    @Override
    public int getActionId() {
        return R.id.action_name_to_gender;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameToGenderAction)) {
            return false;
        }
        NameToGenderAction nameToGenderAction = (NameToGenderAction) obj;
        return Objects.equals(this.name, nameToGenderAction.name);
    }

    @Override
    public int hashCode() {
        // The hash is the name's own String hash, consistent with equals comparing only name, so
        // two actions built from the same text hash alike.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNameToGender(name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
