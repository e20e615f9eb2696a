package app.data.realm.transaction;

import d.c.f0;
import d.c.u;

/**
 * Acts on results captured at construction, not on a query made inside the transaction.
 */
public final class DeleteMatchingTransaction implements u.a_2 {
  public final f0 results;
  
  @Override
  public final void a(u realm) {
    results.a();
  }
  
  public DeleteMatchingTransaction(f0 results) {
    this.results = results;
  }
}
