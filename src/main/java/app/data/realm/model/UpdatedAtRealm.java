/*
 * Realm model holding one update timestamp. UpdateCheckSuccessListener sorts these by updatedAt
 * and compares the newest value with the fetched time in seconds.
 */
package app.data.realm.model;

import io.realm.RealmObject;
import io.realm.app_data_realm_model_UpdatedAtRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UpdatedAtRealm extends RealmObject implements app_data_realm_model_UpdatedAtRealmRealmProxyInterface {
    /**
     * This field's name is the "updatedAt" key used in the descending sort query.
     */
    public long updatedAt;

    /**
     * As in TagItem, only managed proxy instances implement RealmObjectProxy.
     */
    public UpdatedAtRealm(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$updatedAt(){
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt){
        this.updatedAt = updatedAt;
    }
}
