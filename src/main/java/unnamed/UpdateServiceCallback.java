/*
 * Receives the update service's replies over Binder. onTransact checks the caller's interface
 * token, reads the parcelled bundle, and sends code 2 to onRequestInfo and code 3 to
 * onCompleteUpdate. The base handlers end the call on the service's shared connection through
 * finishTask with this callback's task, then log it. A subclass such as UpdateInfoCallback calls
 * super before settling the task from the bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder the update service answers a call on. Either answer ends the call on the client
 * (which unbinds after the last open call); subclasses then resolve the call's task.
 */
public abstract class UpdateServiceCallback extends Binder implements IInterface {
    static final String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback";
    private static final int ON_REQUEST_INFO = 2;
    private static final int ON_COMPLETE_UPDATE = 3;

    final PlayCoreLogger logger;
    final TaskCompletionSource source;
    final AppUpdateService service;

    UpdateServiceCallback(AppUpdateService service, PlayCoreLogger logger, TaskCompletionSource source) {
        // Sets the descriptor that getInterfaceDescriptor returns, which enforceInterface in
        // onTransact compares the caller's token against.
        attachInterface(this, DESCRIPTOR);
        this.service = service;
        this.logger = logger;
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public void onCompleteUpdate(Bundle bundle) throws RemoteException {
        this.service.connection.finishTask(this.source);
        this.logger.log("onCompleteUpdate");
    }

    public void onRequestInfo(Bundle bundle) throws RemoteException {
        this.service.connection.finishTask(this.source);
        this.logger.log("onRequestInfo");
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are Binder's own transactions, handed to super. User
        // codes must carry the matching interface token, or enforceInterface throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch (code) {
            case ON_REQUEST_INFO:
                onRequestInfo(readBundle(data));
                return true;
            case ON_COMPLETE_UPDATE:
                onCompleteUpdate(readBundle(data));
                return true;
            default:
                return false;
        }
    }

    private static Bundle readBundle(Parcel data) {
        // A leading int of 0 marks a null bundle. Leftover unread bytes make the reply fail
        // instead of being partly read.
        Bundle bundle = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
        if (data.dataAvail() > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + data.dataAvail());
        }
        return bundle;
    }
}
