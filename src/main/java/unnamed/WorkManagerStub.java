/*
 * Server-side Binder for the multiprocess WorkManager interface. onTransact reads each call's
 * arguments from the Parcel, runs the matching operation on the local work manager, and reports
 * the outcome through a RemoteWorkCallback binder. Several codes call methods of
 * RemoteWorkManagerService after casting this object to it, so those codes fail with
 * ClassCastException in any other subclass. Codes handled inline submit a task and start a
 * CallbackForwarder on the background executor, which relays the task's future to the callback.
 * Any exception thrown during setup is sent to the callback through CallbackErrors.report.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.impl.WorkDatabase;
import androidx.work.multiprocess.parcelable.ParcelableUpdateRequest;
import androidx.work.multiprocess.parcelable.ParcelableWorkQuery;
import androidx.work.multiprocess.parcelable.ParcelableWorkRequests;

import java.util.UUID;

public abstract class WorkManagerStub extends Binder implements RemoteWorkManagerApi {
    public static final int DEFAULT_CODE;

    public WorkManagerStub() {
        // Registers this object as the local implementation for the descriptor, so
        // queryLocalInterface in the same process returns it directly.
        this.attachInterface(this, "androidx.work.multiprocess.IWorkManagerImpl");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes from 1 to 16777215 are the user call range, and their data must begin with the
        // matching interface token. enforceInterface throws SecurityException when the token does
        // not match.
        if(code >= 1 && code <= 16777215) {
            data.enforceInterface("androidx.work.multiprocess.IWorkManagerImpl");
        }

        switch(code) {
            case 1: {
                // Arguments must be read in the order the client wrote them: request bytes first,
                // then the callback binder.
                byte[] requestBytes = data.createByteArray();
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                WorkManagerCore workManager = ((RemoteWorkManagerService)this).workManager;

                try {
                    // The bytes are unmarshalled into ParcelableWorkRequests and those requests
                    // are enqueued. The forwarder then relays the operation's future to the
                    // callback.
                    androidx.work.Operation operation = workManager.enqueueRequests(((ParcelableWorkRequests)ScreenKeys.unmarshall(requestBytes, ParcelableWorkRequests.CREATOR)).getRequests());
                    TaskQueueExecutor executor = (TaskQueueExecutor)((ProtoBuilder)workManager.taskExecutor).backgroundExecutor;
                    new CallbackForwarder(executor, callback, ((OperationImpl)operation).future, 1).start();
                } catch (Throwable e) {
                    CallbackErrors.report(callback, e);
                }
                return true;
            }
            case 2: {
                // The name comes first, then the request bytes, then the callback. Handling is
                // left to the service's updateUniqueWork.
                String name = data.readString();
                byte[] requestBytes = data.createByteArray();
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                ((RemoteWorkManagerService)this).updateUniqueWork(name, requestBytes, callback);
                return true;
            }
            case 3: {
                // Continuation requests are passed to the service's enqueueContinuation.
                byte[] requestBytes = data.createByteArray();
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                ((RemoteWorkManagerService)this).enqueueContinuation(callback, requestBytes);
                return true;
            }
            case 4: {
                String id = data.readString();
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                WorkManagerCore workManager = ((RemoteWorkManagerService)this).workManager;

                try {
                    // A malformed id makes UUID.fromString throw IllegalArgumentException, which
                    // the catch reports to the callback.
                    UUID uuid = UUID.fromString(id);
                    // Builds a task that targets the work with this id, submits it to the task
                    // executor, and relays its operation future.
                    WorkOperationTask task = new IdOperationTask(workManager, uuid, 0);
                    ((ProtoBuilder)workManager.taskExecutor).submit(task);
                    OperationImpl operation = task.operation;
                    TaskQueueExecutor executor = (TaskQueueExecutor)((ProtoBuilder)workManager.taskExecutor).backgroundExecutor;
                    new CallbackForwarder(executor, callback, operation.future, 3).start();
                } catch (Throwable e) {
                    CallbackErrors.report(callback, e);
                }
                return true;
            }
            case 5: {
                // Cancellation by tag is delegated to the service.
                String tag = data.readString();
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                ((RemoteWorkManagerService)this).cancelAllWorkByTag(tag, callback);
                return true;
            }
            case 6: {
                String name = data.readString();
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                WorkManagerCore workManager = ((RemoteWorkManagerService)this).workManager;

                try {
                    // Builds a task keyed by the given name, submits it, and relays its operation
                    // future.
                    WorkOperationTask task = new NameOperationTask(workManager, name, true);
                    ((ProtoBuilder)workManager.taskExecutor).submit(task);
                    OperationImpl operation = task.operation;
                    TaskQueueExecutor executor = (TaskQueueExecutor)((ProtoBuilder)workManager.taskExecutor).backgroundExecutor;
                    new CallbackForwarder(executor, callback, operation.future, 5).start();
                } catch (Throwable e) {
                    CallbackErrors.report(callback, e);
                }
                return true;
            }
            case 7: {
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                WorkManagerCore workManager = ((RemoteWorkManagerService)this).workManager;

                try {
                    // This task takes only the work manager and acts on all work; its future is
                    // relayed like the others.
                    WorkOperationTask task = new AllWorkOperationTask(workManager);
                    ((ProtoBuilder)workManager.taskExecutor).submit(task);
                    OperationImpl operation = task.operation;
                    TaskQueueExecutor executor = (TaskQueueExecutor)((ProtoBuilder)workManager.taskExecutor).backgroundExecutor;
                    new CallbackForwarder(executor, callback, operation.future, 6).start();
                } catch (Throwable e) {
                    CallbackErrors.report(callback, e);
                }
                return true;
            }
            case 8: {
                byte[] queryBytes = data.createByteArray();
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                RemoteWorkManagerService service = (RemoteWorkManagerService)this;

                try {
                    ParcelableWorkQuery query = (ParcelableWorkQuery)ScreenKeys.unmarshall(queryBytes, ParcelableWorkQuery.CREATOR);
                    WorkManagerCore workManager = service.workManager;
                    TaskQueueExecutor executor = (TaskQueueExecutor)((ProtoBuilder)workManager.taskExecutor).backgroundExecutor;
                    androidx.work.WorkQuery workQuery = query.getWorkQuery();
                    // The query runnable runs on the background executor directly instead of being
                    // submitted as a task. The forwarder relays the runnable's own future.
                    WorkQueryRunnable queryRunnable = new WorkQueryRunnable(workManager, workQuery);
                    ((TaskQueueExecutor)((ProtoBuilder)workManager.taskExecutor).backgroundExecutor).execute(queryRunnable);
                    SettableFuture result = (SettableFuture)queryRunnable.future;
                    new CallbackForwarder(executor, callback, result, 7).start();
                } catch (Throwable e) {
                    CallbackErrors.report(callback, e);
                }
                return true;
            }
            case 9: {
                byte[] requestBytes = data.createByteArray();
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                RemoteWorkManagerService service = (RemoteWorkManagerService)this;

                try {
                    // Unmarshals the update request and parses its id, and a malformed id lands in
                    // the catch. It then submits a ProgressRunnable that holds a new
                    // SettableFuture, and the forwarder relays that future.
                    ParcelableUpdateRequest request = (ParcelableUpdateRequest)ScreenKeys.unmarshall(requestBytes, ParcelableUpdateRequest.CREATOR);
                    WorkManagerCore workManager = service.workManager;
                    Context context = workManager.context;
                    ProtoBuilder taskRunner = workManager.taskExecutor;
                    TaskQueueExecutor executor = (TaskQueueExecutor)((ProtoBuilder)taskRunner).backgroundExecutor;
                    WorkDatabase database = workManager.database;
                    ProgressUpdater updater = new ProgressUpdater(database, taskRunner);
                    UUID uuid = UUID.fromString(request.getId());
                    androidx.work.Data workData = request.getData();
                    SettableFuture result = new SettableFuture();
                    ProgressRunnable update = new ProgressRunnable(3, updater, uuid, workData, result);
                    ((ProtoBuilder)taskRunner).submit(update);
                    new CallbackForwarder(executor, callback, result, 8).start();
                } catch (Throwable e) {
                    CallbackErrors.report(callback, e);
                }
                return true;
            }
            case 10: {
                byte[] requestBytes = data.createByteArray();
                // Foreground requests are passed to the service's setForeground.
                RemoteWorkCallback callback = RemoteWorkCallbackStub.asInterface(data.readStrongBinder());
                ((RemoteWorkManagerService)this).setForeground(callback, requestBytes);
                return true;
            }
            // Android's standard interface-query code: the descriptor is written to the reply so
            // the client can check which interface it reached.
            case 1598968902:
                reply.writeString("androidx.work.multiprocess.IWorkManagerImpl");
                return true;
            // Unknown codes fall through to Binder's default handling, which returns false for
            // user codes it does not recognise.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    static {
        DEFAULT_CODE = 0;
    }
}
