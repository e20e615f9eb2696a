package app.detail.actions;

import android.view.View;

import app.data.realm.transaction.DeleteHistoryTransaction;
import app.util.SingleLiveEvent;

import com.ralvovex.yetda.android.domain.database.model.History;
import com.ralvovex.yetda.android.ui.detail.DetailFragment;
import com.ralvovex.yetda.android.ui.detail.DetailViewModel;

import d.c.u;

import io.realm.RealmQuery;

/**
 * Two-step delete for the history shown in the fragment. The click state lives in the view model,
 * not in this listener.
 */
public final class HistoryDeleteClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    @Override
    public final void onClick(View view) {
        DetailFragment detailFragment = this.fragment;
        int defaultIndex = DetailFragment.defaultIndex;
        DetailViewModel viewModel = detailFragment.getViewModel();
        // The id is taken from the fragment's current history. It is used to look the record up
        // again before deleting it.
        int id = detailFragment.history.getId();
        SingleLiveEvent<Object> event;
        // The first click only asks for confirmation; the second one deletes the history.
        if (viewModel.deleteClickCount == 0) {
            viewModel.deleteClickCount = 1;
            event = viewModel.deleteConfirmEvent;
        } else {
            u value = (u) viewModel.realm.getValue();
            value.c();
            RealmQuery realmQuery = new RealmQuery<>(value, History.class);
            realmQuery.c("id", id);
            History history = (History) realmQuery.f();
            // The row found by id is handed to DeleteHistoryTransaction. deletedEvent fires only
            // after this call returns.
            value.W(new DeleteHistoryTransaction(history));
            event = viewModel.deletedEvent;
        }
        event.i(null);
    }

    public HistoryDeleteClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
