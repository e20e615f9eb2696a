/*
 * Handles a failed Firestore update check. The optional callback is invoked if it is not null, and
 * then the exception is logged as a warning under the sync context's tag.
 */
package app.data.firestore;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

public final class UpdateFailureListener implements OnFailureListener {
    public final Function0 onFailure;
    public final FirestoreSyncContext sync;

    @Override
    public final void onFailure(Exception exception)
    {
        if(onFailure != null)
        {
            this.onFailure.invoke();
        }

        Log.w(sync.logTag, "Error getting documents.", exception);
    }

    public UpdateFailureListener(Function0 onFailure, FirestoreSyncContext sync) {
        this.onFailure = onFailure;
        this.sync = sync;
    }
}
