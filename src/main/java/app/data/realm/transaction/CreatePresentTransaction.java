/*
 * Realm transaction that creates one Present from values fixed at construction. It derives the
 * next id from the table's maximum, creates the object under that key and sets the name, price and
 * image. It then appends the entries of tags to the present's tag list and saves the object with
 * copyToRealmOrUpdate.
 */
package app.data.realm.transaction;

import com.ralvovex.yetda.android.domain.database.model.Present;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.ArrayList;

public final class CreatePresentTransaction implements Realm.Transaction {
  public final String name;
  public final long price;
  public final String image;
  public final ArrayList tags;
  
  @Override
  public final void execute(Realm realm) {
    // A maximum of 12, for example, gives id 13.
    Number maxId = realm.where(Present.class).max("id");
    // next id is one past the current maximum, or 1 for an empty table
    int id = maxId != null && !maxId.equals(0) ? 1 + maxId.intValue() : 1;
    Present present = realm.createObject(Present.class, id);
    present.setName(name);
    present.setPrice(price);
    present.setImage(image);
    // Copies in every entry of tags; an empty list leaves the present with no tags.
    present.getTags().addAll(tags);
    realm.copyToRealmOrUpdate(present);
  }
  
  public CreatePresentTransaction(String name, long price, String image, ArrayList tags) {
    this.name = name;
    this.price = price;
    this.image = image;
    this.tags = tags;
  }
}
