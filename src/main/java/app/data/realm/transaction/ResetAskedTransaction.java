/*
 * Singleton Realm transaction that queries every TagItem whose isAsked field is true and calls
 * setSelected(false) on each, walking the results with an iterator.
 */
package app.data.realm.transaction;

import app.data.realm.model.TagItem;

import io.realm.RealmResults;
import io.realm.Realm;

import io.realm.RealmQuery;
import java.util.Iterator;

public final class ResetAskedTransaction implements Realm.Transaction {
  /**
   * Built once in the static initializer; the class has no instance fields, so one object serves
   * every call.
   */
  public static final ResetAskedTransaction INSTANCE;
  
  @Override
  public final void execute(Realm realm) {
    RealmQuery query = realm.where(TagItem.class);
    query.equalTo("isAsked", Boolean.TRUE);
    RealmResults results = query.findAll();
    Iterator iterator = results.iterator();
    while(iterator.hasNext()){
      ((TagItem) iterator.next()).setSelected(false);
    }
  }
  
  static {
    INSTANCE = new ResetAskedTransaction();
  }
}
