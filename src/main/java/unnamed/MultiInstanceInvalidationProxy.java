/*
 * Client-side Binder proxy for a remote invalidation service. Each call writes the interface token
 * and its arguments into a Parcel and sends it through transact with a fixed transaction code.
 * Registration is a two-way call whose int result is read from the reply. Broadcasting is one-way
 * and gets no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationProxy implements InvalidationService {
    public final IBinder binder;

    public MultiInstanceInvalidationProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // unnamed.InvalidationService
    public final int registerClient(InvalidationCallback invalidationCallback, String str) throws RemoteException {
        // Both parcels are recycled in finally, even when transact or readException throws.
        Parcel parcelObtain = Parcel.obtain();
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
            parcelObtain.writeStrongInterface(invalidationCallback);
            parcelObtain.writeString(str);
            this.binder.transact(1, parcelObtain, parcelObtain2, 0);
            // readException rethrows any exception the remote side reported, before the int result
            // is read.
            parcelObtain2.readException();
            return parcelObtain2.readInt();
        } finally {
            parcelObtain2.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // unnamed.InvalidationService
    public final void broadcastInvalidation(int i, String[] strArr) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
            parcelObtain.writeInt(i);
            parcelObtain.writeStringArray(strArr);
            // Flag 1 is FLAG_ONEWAY, so the call returns without waiting for the remote side and
            // needs no reply parcel.
            this.binder.transact(3, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
