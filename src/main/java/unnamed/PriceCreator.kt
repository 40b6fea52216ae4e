/*
 * Rebuilds a Price from a parcel through its Parcel constructor, and allocates null-filled Price
 * arrays of the requested size.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import ru.galnelio.syncronizer.entity.Price

class PriceCreator : Parcelable.Creator<Price> {
    override fun createFromParcel(parcel: Parcel) = Price(parcel)
    override fun newArray(size: Int) = arrayOfNulls<Price?>(size)
}
