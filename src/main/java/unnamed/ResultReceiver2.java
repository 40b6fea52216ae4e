/*
 * Declares a binder interface that receives a result code and a Bundle, and whose call may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public abstract interface ResultReceiver2
        extends IInterface
{
    /**
     * Replacing '$' with '.' gives the dotted descriptor name for this interface.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public abstract void onResult(int resultCode, Bundle resultData)
            throws RemoteException;
}
