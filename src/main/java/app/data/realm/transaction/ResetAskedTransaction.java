package app.data.realm.transaction;

import app.data.realm.model.TagItem;

import d.c.f0;
import d.c.u;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

public final class ResetAskedTransaction implements u.a_2 {
  /**
   * Stateless, so one shared INSTANCE serves every call.
   */
  public static final ResetAskedTransaction INSTANCE;
  
  @Override
  public final void a(u realm) {
    realm.c();
    RealmQuery query = new RealmQuery(realm, TagItem.class);
    // Only items with isAsked true are visited. Each one gets setSelected(false).
    query.b("isAsked", Boolean.TRUE);
    f0 results = query.e();
    OsResults.a_2 iterator = results.new a_2();
    while(iterator.hasNext()){
      ((TagItem) iterator.next()).setSelected(false);
    }
  }
  
  static {
    INSTANCE = new ResetAskedTransaction();
  }
}
