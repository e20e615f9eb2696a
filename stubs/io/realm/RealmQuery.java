// Stand-in for io.realm.RealmQuery (Realm's native library does not load on the JVM): conditions on
// the models' fields (read by reflection, by field name; "a.b" reads b of every element of the
// list a, and holds when any value matches), run over the rows io.realm.Realm keeps. Conditions
// in a row are AND-ed; or() starts an OR-ed part, so AND binds tighter than OR; not() negates the
// next condition or group; beginGroup()/endGroup() bracket conditions into one.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    /** OR-ed terms, each a list of AND-ed conditions. */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> terms = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            terms.add(new ArrayList<>());
        }

        boolean test(Object row) {
            boolean matches = terms.stream().anyMatch(term -> term.stream().allMatch(c -> c.test(row)));
            return matches != negated;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return anyValue(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return anyValue(fieldName, v -> Arrays.asList(values).contains(v));
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return anyValue(fieldName, v -> ((Number) v).longValue() >= from && ((Number) v).longValue() <= to);
    }

    public RealmQuery<E> or() {
        groups.peek().terms.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        return add(group::test);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    /** Null when no row matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : rows()) {
            Number value = (Number) get(row, fieldName);
            // Values are compared through longValue, so fractional values are cut to whole numbers
            // first: with 2.7 then 2.1, both count as 2, and the earlier row's value is kept.
            // Realm itself compares float and double fields by their full value.
            if (max == null || value.longValue() > max.longValue()) {
                max = value;
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }

    /** The rows are loaded before it returns. */
    public RealmResults<E> findAllAsync() {
        // Realm's own findAllAsync returns before the query has run and fills the results later,
        // on a background thread. This stub runs findAll at once on the calling thread instead.
        return findAll();
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    List<E> rows() {
        List<E> rows = new ArrayList<>();
        for (Object row : Realm.rows(clazz)) {
            if (groups.getLast().test(row)) {
                rows.add(clazz.cast(row));
            }
        }
        if (sortField != null) {
            rows.sort((a, b) -> {
                @SuppressWarnings("unchecked")
                int order = ((Comparable<Object>) get(a, sortField)).compareTo(get(b, sortField));
                return sortOrder == Sort.DESCENDING ? -order : order;
            });
        }
        return rows;
    }

    private RealmQuery<E> anyValue(String fieldName, Predicate<Object> test) {
        return add(row -> values(row, fieldName).stream().anyMatch(test));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> terms = groups.peek().terms;
        terms.get(terms.size() - 1).add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    private static List<Object> values(Object row, String path) {
        List<Object> values = Collections.singletonList(row);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object value : values) {
                Object fieldValue = get(value, name);
                if (fieldValue instanceof List) {
                    next.addAll((List<?>) fieldValue);
                } else {
                    next.add(fieldValue);
                }
            }
            values = next;
        }
        return values;
    }

    /** Numbers compare by value, so an int field equals a Long. */
    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return Objects.equals(stored, value);
    }

    static Object primaryKey(Object object) {
        Field field = field(object.getClass(), "id");
        return field == null ? null : get(object, "id");
    }

    static Object get(Object object, String fieldName) {
        try {
            return declaredField(object.getClass(), fieldName).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, String fieldName, Object value) {
        try {
            declaredField(object.getClass(), fieldName).set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field declaredField(Class<?> clazz, String fieldName) {
        Field field = field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
        }
        return field;
    }

    private static Field field(Class<?> clazz, String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }
}
