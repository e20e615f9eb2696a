package app.data.realm.transaction;

import app.data.realm.model.TagItem;

import d.c.f0;
import d.c.s;
import d.c.u;

public final class SetAskedAtIndexTransaction implements u.a_2 {
  public final f0 results;
  public final int index;
  
  @Override
  public final void a(u realm) {
    // A null item at index is skipped rather than updated.
    TagItem item = (TagItem)((s)results).get(index);
    
    if (item != null) {
      item.setSelected(true);
    }
  }
  
  public SetAskedAtIndexTransaction(f0 results, int index) {
    this.results = results;
    this.index = index;
  }
}
