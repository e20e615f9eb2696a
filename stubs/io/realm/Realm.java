// Stand-in for io.realm.Realm (Realm's native library does not load on the JVM): an in-memory
// object store that lives as long as the process; init starts it empty and every instance from
// getDefaultInstance works on it. It keeps the model instances themselves (no managed proxies),
// a list per model class. After each transaction every live RealmResults of an open instance
// re-reads its query and then tells its change listeners.
package io.realm;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static final List<WeakReference<RealmResults<?>>> liveResults = new ArrayList<>();

    private boolean closed;

    public static void init(Context context) {
        store.clear();
        liveResults.clear();
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        for (WeakReference<RealmResults<?>> ref : new ArrayList<>(liveResults)) {
            RealmResults<?> results = ref.get();
            if (results == null) {
                liveResults.remove(ref);
            } else if (!results.realm.closed) {
                results.refresh();
            }
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            rows(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The primary key is the model's field "id". */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = createObject(clazz);
        RealmQuery.set(object, "id", primaryKeyValue);
        return object;
    }

    /** Stores the object, in place of a stored one with the same "id" if there is one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        List<Object> rows = rows(object.getClass());
        Object key = RealmQuery.primaryKey(object);
        int at = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                return object;
            }
            if (key != null && key.equals(RealmQuery.primaryKey(rows.get(i)))) {
                at = i;
            }
        }
        if (at < 0) {
            rows.add(object);
        } else {
            rows.set(at, object);
        }
        return object;
    }

    public void close() {
        closed = true;
    }

    static List<Object> rows(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static void remove(Object object) {
        rows(object.getClass()).removeIf(row -> row == object);
    }

    static void track(RealmResults<?> results) {
        liveResults.add(new WeakReference<>(results));
    }
}
