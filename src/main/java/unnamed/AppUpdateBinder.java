/*
 * Declares the two one-way calls of the update service and how a caller gets a usable interface
 * from a binder. asInterface returns the object itself when the service lives in this process and
 * a Proxy otherwise. The Proxy writes each call's arguments into a Parcel in a fixed order and
 * sends it with the binder's transaction code. Results never come back as return values; the
 * service answers through the callback binder passed along.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The Play Store's in-app update service, as Play Core calls it over its binder (one-way calls). */
public interface AppUpdateBinder extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    void requestUpdateInfo(String packageName, Bundle options, UpdateServiceCallback callback) throws RemoteException;

    void completeUpdate(String packageName, Bundle options, UpdateServiceCallback callback) throws RemoteException;

    /** The service in this process when it is local, else a proxy that transacts with the binder. */
    static AppUpdateBinder asInterface(IBinder binder) {
        // A null binder yields null, so callers must check the result before calling.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an object only if it was registered under this exact
        // descriptor in this process.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AppUpdateBinder ? (AppUpdateBinder) local : new Proxy(binder);
    }

    final class Proxy implements AppUpdateBinder {
        /**
         * Codes the remote side dispatches on; a different number would reach a different remote
         * method.
         */
        private static final int REQUEST_UPDATE_INFO = 2;
        private static final int COMPLETE_UPDATE = 3;
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        @Override
        public void requestUpdateInfo(String packageName, Bundle options, UpdateServiceCallback callback) throws RemoteException {
            transact(REQUEST_UPDATE_INFO, packageName, options, callback);
        }

        @Override
        public void completeUpdate(String packageName, Bundle options, UpdateServiceCallback callback) throws RemoteException {
            transact(COMPLETE_UPDATE, packageName, options, callback);
        }

        /**
         * The order is token, package name, the int 1 that AIDL writes before a present
         * parcelable, the bundle, the callback binder; the remote reads in this order. options
         * must not be null, since writeToParcel is called on it.
         */
        private void transact(int code, String packageName, Bundle options, UpdateServiceCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeInt(1);
            options.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            try {
                // FLAG_ONEWAY with a null reply parcel returns without waiting for the service.
                this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // In finally, so the parcel goes back to the pool even when transact throws.
                data.recycle();
            }
        }
    }
}
