package app.data.firestore;

import android.util.Log;

import a.h.a.b.k.d_2;

import f.h.a.a_2;

public final class UpdateFailureListener implements d_2 {
    public final a_2 onFailure;
    public final FirestoreSyncContext sync;

    @Override
    public final void c(Exception exception)
    {
        // onFailure is optional; the exception is logged whether or not it is set.
        if(onFailure != null)
        {
            this.onFailure.invoke();
        }

        Log.w(sync.logTag, "Error getting documents.", exception);
    }

    public UpdateFailureListener(a_2 onFailure, FirestoreSyncContext sync) {
        this.onFailure = onFailure;
        this.sync = sync;
    }
}
