/*
 * Click handler that saves the view model's current History under a new id and then opens the
 * result screen for that id. The save runs inside a Realm transaction. The new id is stored as the
 * view model's selectedIndex before the navigation check reads it back.
 */
package app.question.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvovex.yetda.android.domain.database.model.History;
import com.ralvovex.yetda.android.ui.question.QuestionFragment;
import com.ralvovex.yetda.android.ui.question.QuestionViewModel;

import io.realm.Realm;

import app.data.realm.transaction.UpdateHistoryTransaction;

public final class SaveHistoryClickListener implements View.OnClickListener {
    public final QuestionFragment fragment;

    public SaveHistoryClickListener(QuestionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Realm에 저장하기 위해 Auto increment 하여 ID를 생성해야 한다(PK 필수).
     * 따라서 History의 마지막 Index를 가져와서 셀프로 처리한다.
     */
    @Override
    public final void onClick(View v) {
        QuestionFragment fragment = this.fragment;
        QuestionViewModel model = fragment.getViewModel();
        Realm realm = model.getRealm();
        History history = model.history;
        Number maxId = realm.where(History.class).max("id");
        int nextId = 1;
        // Example: with ids 1 to 5 stored, max is 5 and nextId is 6. With no rows, max is null and
        // nextId stays 1. A max that equals Integer 0 also leaves nextId at 1.
        if (maxId != null && !maxId.equals(0)) {
            nextId = 1 + maxId.intValue();
        }
        // executeTransaction runs the write on this thread and returns only when it has committed.
        realm.executeTransaction(new UpdateHistoryTransaction(nextId, history));
        model.selectedIndex = nextId;
        // nextId is at least 1 here. This check fails only when adding 1 to the stored maximum
        // overflows int, and in that case the toast is shown instead of navigating.
        if (fragment.getViewModel().selectedIndex > 0) {
            NavController controller = NavHostFragment.findNavController(fragment);
            int selectedIndex = fragment.getViewModel().selectedIndex;
            controller.navigate(new ActionQuestionToResult(selectedIndex));
        } else {
            Toast.makeText(fragment.getContext(), "(ㄒoㄒ) 알 수 없는 문제가 생겼습니다.\n앱을 종료 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
        }
    }
}
