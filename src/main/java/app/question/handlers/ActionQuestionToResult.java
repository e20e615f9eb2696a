/*
 * Navigation action from the question screen to the result screen. It carries one int, historyId,
 * and puts it in a Bundle under the key "historyId". Equality, hashCode and toString all depend on
 * that single field, so two actions are equal exactly when their historyId values match.
 */
package app.question.handlers;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralvovex.yetda.android.R;

public final class ActionQuestionToResult implements NavDirections {
    public final int historyId;

    /**
     * With no argument, historyId is 0. SaveHistoryClickListener only navigates when its
     * selectedIndex is above 0.
     */
    public ActionQuestionToResult() {
        this.historyId = 0;
    }

    public ActionQuestionToResult(int historyId) {
        this.historyId = historyId;
    }

    @Override
    public int getActionId() {
        return R.id.action_question_to_result;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each call builds a new Bundle, so a caller that changes the returned Bundle does not
        // change this action.
        result.putInt("historyId", this.historyId);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionQuestionToResult)) {
            return false;
        }
        ActionQuestionToResult action = (ActionQuestionToResult) other;
        if (this.historyId != action.historyId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.historyId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionQuestionToResult(historyId=");
        builder.append(this.historyId);
        builder.append(')');
        return builder.toString();
    }
}
