/*
 * Sends update requests for the app's own package through an UpdateManagerWrapper. Both methods
 * read the package name from the stored context and then check the wrapper's connection. With no
 * connection they call the wrapper's static unavailableTask(). Otherwise they log the call, create
 * a fresh TaskCompletionSource, and pass an AppUpdateTask together with that source to the
 * connection's execute. requestUpdateInfo2 returns the source's Task, while completeUpdate2
 * returns nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppUpdateHelper {
    public final Context appContext;
    public final ListenerRegistry installStateRegistry;
    public final UpdateManagerWrapper updateManager;

    public AppUpdateHelper(UpdateManagerWrapper updateManagerWrapper, ListenerRegistry listenerRegistry, Context context) {
        new Handler(Looper.getMainLooper());
        this.updateManager = updateManagerWrapper;
        this.installStateRegistry = listenerRegistry;
        this.appContext = context;
    }

    public final void completeUpdate2() {
        String packageName = this.appContext.getPackageName();
        UpdateManagerWrapper updateManagerWrapper = this.updateManager;
        InvalidationClient invalidationClient = updateManagerWrapper.connection;
        if (invalidationClient == null) {
            UpdateManagerWrapper.unavailableTask();
        } else {
            UpdateManagerWrapper.logger.log("completeUpdate(%s)", packageName);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The one completion source is handed to the task in two argument positions and also
            // to execute. Each call creates a new source, so separate calls never share a Task.
            invalidationClient.execute(new AppUpdateTask(updateManagerWrapper, taskCompletionSource, taskCompletionSource, packageName), taskCompletionSource);
            taskCompletionSource.getTask();
        }
    }

    /**
     * Returns the wrapper's unavailable task when no connection exists. Otherwise it returns the
     * Task of a new completion source, which is also given to the queued AppUpdateTask.
     */
    public final Task requestUpdateInfo2() {
        Task task;
        String packageName = this.appContext.getPackageName();
        UpdateManagerWrapper updateManagerWrapper = this.updateManager;
        InvalidationClient invalidationClient = updateManagerWrapper.connection;
        if (invalidationClient == null) {
            task = UpdateManagerWrapper.unavailableTask();
        } else {
            UpdateManagerWrapper.logger.log("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // The argument order differs from completeUpdate2: the package name comes second here
            // and third there. AppUpdateTask chooses its operation by constructor
            // overload, so swapping the order selects the other operation.
            invalidationClient.execute(new AppUpdateTask(updateManagerWrapper, taskCompletionSource, packageName, taskCompletionSource), taskCompletionSource);
            task = taskCompletionSource.getTask();
        }
        return task;
    }
}
