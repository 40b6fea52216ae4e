/*
 * Settles the task behind a completeUpdate request from the update service's answer bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

/** Resolves a completeUpdate call once the service answers, or fails it with the service's error. */
public final class CompleteUpdateCallback extends UpdateServiceCallback {
    public CompleteUpdateCallback(AppUpdateService service, TaskCompletionSource source) {
        super(service, new PlayCoreLogger("OnCompleteUpdateCallback"), source);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) throws RemoteException {
        // The base class handles the answer first; only after that is the task settled.
        super.onCompleteUpdate(bundle);
        int errorCode = AppUpdateService.errorCode(bundle);
        // Zero means success; any other code fails the task with an InstallException that carries
        // that code.
        if (errorCode != 0) {
            this.source.trySetException(new InstallException(errorCode));
        } else {
            // The trySet calls leave an already settled task as it is, so a repeated answer is
            // ignored.
            this.source.trySetResult(null);
        }
    }
}
