/*
 * Realm transaction that takes the TagItem at position index in the results captured at
 * construction and calls setSelected(true) on it, skipping a null entry.
 */
package app.data.realm.transaction;

import app.data.realm.model.TagItem;

import io.realm.RealmResults;
import io.realm.Realm;

public final class SetAskedAtIndexTransaction implements Realm.Transaction {
  public final RealmResults results;
  public final int index;
  
  @Override
  public final void execute(Realm realm) {
    TagItem item = (TagItem) results.get(index);
    
    if (item != null) {
      item.setSelected(true);
    }
  }
  
  public SetAskedAtIndexTransaction(RealmResults results, int index) {
    this.results = results;
    this.index = index;
  }
}
