/*
 * Realm transaction that deletes the given History object from its realm; when history is null,
 * execute does nothing.
 */
package app.data.realm.transaction;

import com.ralvovex.yetda.android.domain.database.model.History;

import io.realm.Realm;

public final class DeleteHistoryTransaction implements Realm.Transaction {
  public final History history;
  
  @Override
  public final void execute(Realm realm) {
    if (history != null) {
      history.deleteFromRealm();
    }
  }
  
  public DeleteHistoryTransaction(History history) {
    this.history = history;
  }
}
