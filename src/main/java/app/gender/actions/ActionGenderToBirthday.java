/*
 * Describes the navigation from the gender screen to the birthday screen, carrying the entered
 * name and the chosen gender. getArguments packs both strings into a Bundle under the "name" and
 * "gender" keys, and equals, hashCode and toString are built from the same two fields.
 */
package app.gender.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralvovex.yetda.android.R;

import java.util.Objects;

public final class ActionGenderToBirthday implements NavDirections {
    public final String gender;
    public final String name;

    public ActionGenderToBirthday(String name, String gender) {
        this.name = name;
        this.gender = gender;
    }

    @Override
    public int getActionId() {
        return R.id.action_gender_to_birthday;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        bundle.putString("gender", this.gender);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGenderToBirthday)) {
            return false;
        }
        ActionGenderToBirthday actionGenderToBirthday = (ActionGenderToBirthday) obj;
        if (!Objects.equals(this.name, actionGenderToBirthday.name)) {
            return false;
        }
        return Objects.equals(this.gender, actionGenderToBirthday.gender);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as name*31 + gender, so swapping the values changes the result;
        // for example, name "a" (97) and gender "F" (70) give 97*31+70 = 3077.
        return this.gender.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGenderToBirthday(name=");
        builder.append(this.name);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(')');
        return builder.toString();
    }
}
