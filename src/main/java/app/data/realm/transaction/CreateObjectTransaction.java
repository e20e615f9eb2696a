package app.data.realm.transaction;

import app.data.realm.model.UpdatedAtRealm;

import io.realm.Realm;

/**
 * Creates an UpdatedAtRealm row through the holder's realm and stores id as its updatedAt.
 */
public final class CreateObjectTransaction implements Realm.Transaction {
  public final RealmHolder owner;
  public final long id;
  
  @Override
  public final void execute(Realm realm) {
    RealmHolder holder = owner;
    long id = this.id;
    // Creation uses the holder's realm, while the finished object is passed to the realm
    // argument's copyToRealmOrUpdate.
    UpdatedAtRealm object = holder.realm.createObject(UpdatedAtRealm.class);
    // The id value is stored as updatedAt, not used as a key.
    object.setUpdatedAt(id);
    realm.copyToRealmOrUpdate(object);
  }
  
  public CreateObjectTransaction(RealmHolder owner, long id) {
    this.owner = owner;
    this.id = id;
  }
}
