/*
 * Remote task that makes one of two binder calls on the update service's bound connection. The
 * constructor used decides which call. The form whose last argument is a package name calls
 * requestUpdateInfo; the other calls completeUpdate. Each call passes the service's own package
 * name and a callback that holds the owner completion source. The constructor's package name is
 * used for the request options and for logging. A RemoteException is logged and completes the
 * owner task with that failure.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppUpdateTask extends RemoteTask {
    public final int dancing;
    public final AppUpdateService taskSource;
    public final TaskCompletionSource owner;
    public final String packageName;

    @Override
    public final void executeTask() {
        int n = this.dancing;
        String packageName = this.packageName;
        AppUpdateService taskSource = this.taskSource;
        TaskCompletionSource owner = this.owner;
        // Mode 0 comes only from the constructor that ends with the package name. Every other
        // value takes the completeUpdate branch.
        switch (n) {
            case 0:
                try {
                    ((AppUpdateBinder) taskSource.connection.service).requestUpdateInfo(taskSource.packageName,
                            AppUpdateService.requestOptions(taskSource, packageName),
                            new UpdateInfoCallback(taskSource, owner, packageName));
                } catch (RemoteException e) {
                    AppUpdateService.logger.logError(e, "requestUpdateInfo(%s)", packageName);
                    // trySetException does nothing if a callback has already completed the owner,
                    // so a late binder failure cannot overwrite a result.
                    owner.trySetException(new RuntimeException(e));
                }
                return;
            default:
                try {
                    ((AppUpdateBinder) taskSource.connection.service).completeUpdate(taskSource.packageName,
                            AppUpdateService.completeOptions(), new CompleteUpdateCallback(taskSource, owner));
                } catch (RemoteException e) {
                    AppUpdateService.logger.logError(e, "completeUpdate(%s)", packageName);
                    owner.trySetException(new RuntimeException(e));
                }
                return;
        }
    }

    /**
     * The first completion source goes to RemoteTask, and the second becomes the owner that
     * callbacks and failures complete. The argument order differs from the other constructor, so
     * swapping them selects the wrong call.
     */
    public AppUpdateTask(AppUpdateService taskSource, TaskCompletionSource taskCompletionSource1, TaskCompletionSource owner1, String packageName1) {
        super(taskCompletionSource1);
        this.dancing = 1;
        this.taskSource = taskSource;
        this.owner = owner1;
        this.packageName = packageName1;
    }

    public AppUpdateTask(AppUpdateService taskSource, TaskCompletionSource taskCompletionSource1, String packageName, TaskCompletionSource owner1) {
        super(taskCompletionSource1);
        this.dancing = 0;
        this.taskSource = taskSource;
        this.packageName = packageName;
        this.owner = owner1;
    }
}
