/*
 * Navigates from a history list row to its detail screen. A click finds the NavController through
 * the row's view and navigates with a HomeToDetailAction built from the row's History.
 */
package app.history.list;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ralvovex.yetda.android.domain.database.model.History;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder holder;
    public final History item;

    public HistoryItemClickListener(HistoryAdapter.HistoryViewHolder holder, History item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The controller is looked up from the holder's row view, not the clicked view, so
        // navigation goes through the row this listener was built for.
        View itemView = this.holder.itemView;
        NavController controller = Navigation.findNavController(itemView);
        controller.navigate(new HomeToDetailAction(this.item));
    }
}
