package app.data.realm.transaction;

import app.data.realm.model.UpdatedAtRealm;

import d.c.a0;
import d.c.g0;
import d.c.s0.m;
import d.c.u;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectStore;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Creates an UpdatedAtRealm row through the holder's realm and stores id as its updatedAt.
 */
public final class CreateObjectTransaction implements u.a_2 {
  public final RealmHolder owner;
  public final long id;
  
  @Override
  public final void a(u realm) {
    RealmHolder holder = owner;
    long id = this.id;
    // Creation uses the holder's realm, while the finished object is passed to the realm
    // argument's U.
    u realm2 = holder.realm;
    realm2.c();
    // Passed to h as an empty list, with no entries.
    List<String> emptyList = Collections.emptyList();
    Table table = realm2.w.c(UpdatedAtRealm.class);
    UncheckedRow row;
    // a class with a primary key cannot be created without one
    if (OsObjectStore.a(realm2.r, realm2.p.m.f(UpdatedAtRealm.class)) == null) {
      m mediator = realm2.p.m;
      row = OsObject.create(table);
      g0 schema = realm2.w;
      schema.a();
      a0 created = mediator.h(UpdatedAtRealm.class, realm2, row, schema.f.a(UpdatedAtRealm.class), true, emptyList);
      UpdatedAtRealm object = (UpdatedAtRealm)created;
      // The id value is stored as updatedAt, not used as a key.
      object.setUpdatedAt(id);
      realm.U(object);
    } else {
      throw new RealmException(String.format(Locale.US,
              "'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.c()));
    }
  }
  
  public CreateObjectTransaction(RealmHolder owner, long id) {
    this.owner = owner;
    this.id = id;
  }
}
