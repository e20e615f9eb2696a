package app.data.realm.model;

import d.c.c0;
import d.c.r0;
import d.c.s0.l;

public class UpdatedAtRealm extends c0 implements r0 {
    public long updatedAt;

    /**
     * Unlike TagItem, the cast is unchecked, so an instance not implementing l throws
     * ClassCastException.
     */
    public UpdatedAtRealm(){
        ((l) this).e();
    }

    @Override
    public long d(){
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt){
        this.updatedAt = updatedAt;
    }
}
