/*
 * Parcelable creator that rebuilds Spaces through its Parcel constructor and allocates arrays of
 * the requested size filled with nulls.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import ru.galnelio.syncronizer.entity.Spaces

internal class SpacesCreator: Parcelable.Creator<Spaces>{
  override fun createFromParcel(parcel: Parcel): Spaces {
    return Spaces(parcel)
  }

  override fun newArray(size: Int): Array<Spaces?> {
    return arrayOfNulls<Spaces>(size)
  }
}
