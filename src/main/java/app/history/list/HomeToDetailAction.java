/*
 * Navigation directions for the home-to-detail action, carrying one History that is packed into
 * the argument Bundle under the key "history". Equality, hash and string form all depend on that
 * History alone, so two actions for equal histories compare equal.
 */
package app.history.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.domain.database.model.History;

import java.io.Serializable;

import java.util.Objects;

public final class HomeToDetailAction implements NavDirections {
    public final History history;

    public HomeToDetailAction(History history) {
        this.history = history;
    }

    @Override
    public int getActionId() {
        return R.id.action_home_to_detail;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The History class is checked at run time. Parcelable wins if both interfaces apply and
        // Serializable is the fallback. A class implementing neither makes this method throw
        // UnsupportedOperationException instead of returning a Bundle.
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
        if (!(obj instanceof HomeToDetailAction)) {
            return false;
        }
        HomeToDetailAction homeToDetailAction = (HomeToDetailAction) obj;
        return Objects.equals(this.history, homeToDetailAction.history);
    }

    @Override
    public int hashCode() {
        // The hash is the History's own hash, which matches equals comparing only history.
        return this.history.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionHomeToDetail(history=");
        sb.append(this.history);
        sb.append(')');
        return sb.toString();
    }
}
