/*
 * Realm transaction that writes a copy of a History under a given primary key. It creates a new
 * History with that key and copies the name, gender, birthday, start and end price and presents
 * from the source. It then stamps createdAt with the current time and saves the object with
 * copyToRealmOrUpdate.
 */
package app.data.realm.transaction;

import com.ralvovex.yetda.android.domain.database.model.History;

import io.realm.Realm;

public final class UpdateHistoryTransaction implements Realm.Transaction {
  public final int primaryKey;
  public final History history;
  
  @Override
  public final void execute(Realm realm) {
    History newHistory = realm.createObject(History.class, primaryKey);
    newHistory.setName(history.getName());
    newHistory.setGender(history.getGender());
    newHistory.setBirthday(history.getBirthday());
    newHistory.setStartPrice(history.getStartPrice());
    newHistory.setEndPrice(history.getEndPrice());
    newHistory.setPresents(history.getPresents());
    // Dividing milliseconds by 1000 gives whole seconds; for example, 1,500,999 ms becomes 1500.
    newHistory.setCreatedAt(System.currentTimeMillis() / 1000);
    realm.copyToRealmOrUpdate(newHistory);
  }
  
  public UpdateHistoryTransaction(int primaryKey, History history) {
    this.primaryKey = primaryKey;
    this.history = history;
  }
}
