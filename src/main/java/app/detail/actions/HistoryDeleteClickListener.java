/*
 * Handles clicks on the detail screen's delete button as a two-step action. The first click fires
 * the view model's confirmation event. A later click looks up the shown History by id in the view
 * model's Realm, deletes it inside a transaction, and then fires the deleted event.
 */
package app.detail.actions;

import android.view.View;

import app.data.realm.transaction.DeleteHistoryTransaction;
import app.util.SingleLiveEvent;

import com.ralvovex.yetda.android.domain.database.model.History;
import com.ralvovex.yetda.android.ui.detail.DetailFragment;
import com.ralvovex.yetda.android.ui.detail.DetailViewModel;

import io.realm.Realm;

import io.realm.RealmQuery;

public final class HistoryDeleteClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    @Override
    public final void onClick(View view) {
        DetailFragment detailFragment = this.fragment;
        DetailViewModel viewModel = detailFragment.getViewModel();
        int id = detailFragment.history.getId();
        SingleLiveEvent<Object> event;
        // The first click only asks for confirmation; the second one deletes the history.
        if (viewModel.deleteClickCount == 0) {
            // Once this is set to 1, nothing here lowers it again, so every later click takes the
            // delete branch.
            viewModel.deleteClickCount = 1;
            event = viewModel.deleteConfirmEvent;
        } else {
            Realm value = (Realm) viewModel.realm.getValue();
            RealmQuery realmQuery = value.where(History.class);
            realmQuery.equalTo("id", id);
            History history = (History) realmQuery.findFirst();
            value.executeTransaction(new DeleteHistoryTransaction(history));
            event = viewModel.deletedEvent;
        }
        // The payload is null; the observers in this package ignore the value they receive.
        event.setValue(null);
    }

    public HistoryDeleteClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
