/*
 * Realm transaction that adds one TagItem: it picks an id from the table's current maximum,
 * creates the object under that primary key, sets its name from question and its tag, and saves it
 * with copyToRealmOrUpdate.
 */
package app.data.realm.transaction;

import app.data.realm.model.TagItem;

import io.realm.Realm;

import io.realm.RealmQuery;

public final class AddTagTransaction implements Realm.Transaction {
  public final String question;
  public final String tag;
  
  @Override
  public final void execute(Realm realm) {
    // A maximum of 7, for example, gives id 8, and a maximum of 0 also gives 1.
    Number maxId = realm.where(TagItem.class).max("id");
    // next id is one past the current maximum, or 1 for an empty table
    int id = maxId != null && !maxId.equals(0) ? 1 + maxId.intValue() : 1;
    TagItem tagItem = realm.createObject(TagItem.class, id);
    tagItem.setName(question);
    tagItem.realmSet$tag(tag);
    realm.copyToRealmOrUpdate(tagItem);
  }
  
  public AddTagTransaction(String question, String tag) {
    this.question = question;
    this.tag = tag;
  }
}
