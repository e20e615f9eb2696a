/*
 * Realm model for one tag item, with an id, a tag, a name and an asked flag. Its accessors read
 * and write the public fields directly.
 */
package app.data.realm.model;

import io.realm.RealmObject;
import io.realm.app_data_realm_model_TagItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TagItem extends RealmObject implements app_data_realm_model_TagItemRealmProxyInterface {

    public int id;
    public String tag;
    public String name;
    public boolean isAsked;

    public TagItem() {
        // Only managed proxy instances implement RealmObjectProxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new item starts with id 1, an empty name and an empty tag, and isAsked keeps its
        // default of false.
        realmSet$id(1);
        setName("");
        realmSet$tag("");
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$isAsked() { return isAsked; }

    /**
     * setSelected writes the same isAsked flag that realmGet$isAsked returns.
     */
    public void setSelected(boolean selected) { this.isAsked = selected; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$tag(String tag) {
        this.tag = tag;
    }
}
