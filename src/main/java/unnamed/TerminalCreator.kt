/*
 * Rebuilds a Terminal from a Parcel through its Parcel constructor; newArray returns an all-null
 * array of the requested size.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import ru.galnelio.syncronizer.entity.Terminal

class TerminalCreator : Parcelable.Creator<Terminal> {
    override fun createFromParcel(parcel: Parcel) = Terminal(parcel)
    override fun newArray(size: Int) = arrayOfNulls<Terminal>(size)
}
