// Stand-in for io.realm.RealmResults (Realm's native library does not load on the JVM): a read-only
// List over the rows a query found. Results of a query are live: io.realm.Realm has them re-read
// their query after each transaction and then calls their change listeners. Iterators run over the
// rows of the moment they were made.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
        this.rows = Collections.unmodifiableList(query.rows());
        Realm.track(this);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows.iterator();
    }

    public boolean deleteAllFromRealm() {
        for (E row : rows) {
            Realm.remove(row);
        }
        boolean deleted = !rows.isEmpty();
        rows = Collections.emptyList();
        return deleted;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    void refresh() {
        rows = Collections.unmodifiableList(query.rows());
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
