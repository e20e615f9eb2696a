/*
 * Singleton RealmClassProvider whose getRealmClass returns the Present model class; INSTANCE is
 * created once in the static initializer.
 */
package app.data.realm;

import com.ralvovex.yetda.android.domain.database.model.Present;

public final class PresentClassProvider implements RealmClassProvider<Present> {
  public static final PresentClassProvider INSTANCE;
  
  @Override
  public Class<Present> getRealmClass() {
    return Present.class;
  }
  
  static {
    INSTANCE = new PresentClassProvider();
  }
}
