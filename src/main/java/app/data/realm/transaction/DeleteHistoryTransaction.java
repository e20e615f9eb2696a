package app.data.realm.transaction;

import com.ralvovex.yetda.android.domain.database.model.History;

import d.c.u;

public final class DeleteHistoryTransaction implements u.a_2 {
  public final History history;
  
  @Override
  public final void a(u realm) {
    // A null history makes the transaction do nothing rather than throw.
    if (history != null) {
      history.deleteFromRealm();
    }
  }
  
  public DeleteHistoryTransaction(History history) {
    this.history = history;
  }
}
