/*
 * Parcelable creator that rebuilds a Parkomat from a parcel and allocates null-filled Parkomat
 * arrays of the requested size.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import ru.galnelio.syncronizer.entity.Parkomat

class ParkomatCreator : Parcelable.Creator<Parkomat> {
    override fun createFromParcel(parcel: Parcel): Parkomat {
        return Parkomat(parcel)
    }

    override fun newArray(size: Int): Array<Parkomat?> {
        return arrayOfNulls(size)
    }
}
