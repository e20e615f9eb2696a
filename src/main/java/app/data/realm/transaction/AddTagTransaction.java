package app.data.realm.transaction;

import app.data.realm.model.TagItem;

import d.c.a0;
import d.c.u;

import io.realm.RealmQuery;

public final class AddTagTransaction implements u.a_2 {
  public final String question;
  public final String tag;
  
  @Override
  public final void a(u realm) {
    realm.c();
    Number maxId = (new RealmQuery(realm, TagItem.class)).h("id");
    // next id is one past the current maximum, or 1 for an empty table
    int id = maxId != null && !f.h.b.f_2.a(maxId, Integer.valueOf(0)) ? 1 + maxId.intValue() : 1;
    // Same max-plus-one scheme as presents: existing ids 1 to 4 give id 5.
    a0 created = realm.V(TagItem.class, id);
    TagItem tagItem = (TagItem) created;
    // question is stored as the name, and tag is written through realmSet$tag.
    tagItem.setName(question);
    tagItem.realmSet$tag(tag);
    realm.U(tagItem);
  }
  
  public AddTagTransaction(String question, String tag) {
    this.question = question;
    this.tag = tag;
  }
}
