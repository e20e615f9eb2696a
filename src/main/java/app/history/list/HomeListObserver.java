/*
 * Observer that copies each new query result into the fragment's history list, redraws the
 * adapter, and sets the loading state from whether the list ended up empty.
 */
package app.history.list;

import androidx.lifecycle.Observer;

import com.ralvovex.yetda.android.ui.home.HomeFragment;

import io.realm.RealmResults;

public final class HomeListObserver implements Observer {
    public final HistoryAdapter adapter;
    public final HomeFragment fragment;

    public HomeListObserver(HomeFragment fragment, HistoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        RealmResults results = (RealmResults) obj;
        // A null result leaves the list, the adapter and the loading state as they were.
        if (results != null) {
            this.fragment.getHistories().clear();
            this.fragment.getHistories().addAll(results);
            this.adapter.notifyDataSetChanged();
            // The state becomes true only when the list holds zero items; for example, five
            // results give false.
            this.fragment.getViewModel().getLoadingState().setValue(this.fragment.getHistories().size() == 0);
        }
    }
}
