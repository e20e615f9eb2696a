/*
 * Carries a name, gender and birthday string as the arguments of the birthday-to-price navigation
 * action. The NavController reads getActionId for the destination and getArguments for a Bundle
 * keyed "name", "gender" and "birthday". equals, hashCode and toString make two instances holding
 * the same three strings interchangeable.
 */
package app.birthday.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralvovex.yetda.android.R;

import java.util.Objects;

public final class ActionBirthdayToPrice implements NavDirections {
    public final String name;
    public final String gender;
    public final String birthday;

    public ActionBirthdayToPrice(String name, String gender, String birthday)
    {
        super();
        this.name = name;
        this.gender = gender;
        this.birthday = birthday;
    }

    @Override
    public int getActionId() {
        return R.id.action_birthday_to_price;
    }

    @Override
    public Bundle getArguments()
    {
        // A new Bundle is built on every call, so changing one returned Bundle does not affect the
        // fields or later calls.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("gender", gender);
        bundle.putString("birthday", birthday);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionBirthdayToPrice)) {
            return false;
        }
        ActionBirthdayToPrice that = (ActionBirthdayToPrice) o;
        if (!Objects.equals(name, that.name)) {
            return false;
        }
        if (!Objects.equals(gender, that.gender)) {
            return false;
        }
        if (!Objects.equals(birthday, that.birthday)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences all three fields, so they must be non-null here. It equals
        // 31²·name + 31·gender + birthday; for example "a", "b", "c" give 961·97 + 31·98 + 99 =
        // 96354.
        int result = name.hashCode() * 31;
        result = (gender.hashCode() + result) * 31;
        return birthday.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ActionBirthdayToPrice(name=" + name
                + ", gender=" + gender
                + ", birthday=" + birthday + ")";
    }

}
