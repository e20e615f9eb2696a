// Stand-in for io.realm.kotlin.where (Realm's native library does not load on the JVM): a query
// on the model class named by the type argument.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
