/*
 * Realm transaction that removes every object in the RealmResults given at construction, using a
 * single deleteAllFromRealm call.
 */
package app.data.realm.transaction;

import io.realm.RealmResults;
import io.realm.Realm;

public final class DeleteResultsTransaction implements Realm.Transaction {
  public final RealmResults results;
  
  @Override
  public final void execute(Realm realm) {
    results.deleteAllFromRealm();
  }
  
  public DeleteResultsTransaction(RealmResults results) {
    this.results = results;
  }
}
