/*
 * Each request gets its own callback holding the package name, so the reply bundle becomes update
 * info for that package. The base class supplies the service and the task that this callback
 * settles.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

/** Resolves a requestUpdateInfo call with the update info the service sent, or its error. */
public final class UpdateInfoCallback extends UpdateServiceCallback {
    private final String packageName;

    public UpdateInfoCallback(AppUpdateService service, TaskCompletionSource source, String packageName) {
        super(service, new PlayCoreLogger("OnRequestInstallCallback"), source);
        this.packageName = packageName;
    }

    @Override
    public final void onRequestInfo(Bundle bundle) throws RemoteException {
        // Runs first, so the call is ended on the client connection whether the bundle holds an
        // error or a result.
        super.onRequestInfo(bundle);
        int errorCode = AppUpdateService.errorCode(bundle);
        if (errorCode != 0) {
            // trySet rather than set: if the task is already settled, this call is ignored instead
            // of throwing.
            this.source.trySetException(new InstallException(errorCode));
        } else {
            this.source.trySetResult(AppUpdateService.toUpdateInfo(this.service, bundle, this.packageName));
        }
    }
}
