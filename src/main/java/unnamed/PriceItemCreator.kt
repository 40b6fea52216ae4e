/*
 * Parcelable creator that rebuilds PriceItem objects from a Parcel for the Android parcel system.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import ru.galnelio.syncronizer.entity.PriceItem

class PriceItemCreator : Parcelable.Creator<PriceItem> {
    override fun createFromParcel(parcel : Parcel) : PriceItem {
        // Reading is left to PriceItem's Parcel constructor.
        return PriceItem(parcel)
    }

    override fun newArray(size : Int) : Array<PriceItem?> {
        // The array holds only nulls until filled.
        return arrayOfNulls<PriceItem?>(size)
    }
}
