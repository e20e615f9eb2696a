// Stand-in for io.realm.RealmList (Realm's native library does not load on the JVM): the list a
// model holds its linked models in, an ordinary ArrayList here.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
