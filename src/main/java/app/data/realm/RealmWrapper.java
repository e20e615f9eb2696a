package app.data.realm;

import d.c.u;

/**
 * Holds the realm value given at construction. The field is public and can be reassigned.
 */
public final class RealmWrapper {

    public u realm;

    public RealmWrapper(u realm) {
        this.realm = realm;
    }


}
