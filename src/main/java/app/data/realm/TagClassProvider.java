/*
 * Singleton RealmClassProvider returning the Tag model class; INSTANCE is built once in the static
 * initializer.
 */
package app.data.realm;

import com.ralvovex.yetda.android.domain.database.model.Tag;

public final class TagClassProvider implements RealmClassProvider<Tag> {
  public static final TagClassProvider INSTANCE;
  
  @Override
  public Class<Tag> getRealmClass() {
    return Tag.class;
  }
  
  static {
    INSTANCE = new TagClassProvider();
  }
}
