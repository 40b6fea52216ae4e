/*
 * Binder proxy for a remote device identifier service. Each method writes the interface token into
 * a request Parcel, calls transact on the remote IBinder with a fixed code, checks for a remote
 * exception and then reads the reply. getOaid uses code 1 and reads a String; isOaidTrackLimited
 * uses code 2 and reads an int, where any nonzero value means true.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdProxy implements WorkManagerInterface, OpenDeviceIdentifierService {
    public final IBinder remote;

    public OpenDeviceIdProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final String getOaid() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Flags 0 make a blocking call that waits for the remote reply.
            this.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows an exception written by the remote side, before any result is
            // read.
            obtain2.readException();
            return obtain2.readString();
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean isOaidTrackLimited() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            // Any nonzero int counts as true, not only 1.
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
