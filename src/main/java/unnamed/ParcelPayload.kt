/*
 * Reads a length-prefixed byte array, a required string, then a long.
 */
package unnamed

import android.os.Parcel

class ParcelPayload(parcel: Parcel) {
    val bytes = ByteArray(parcel.readInt()).also { parcel.readByteArray(it) }

    val type: String = parcel.readString()!!

    val timestamp = parcel.readLong()
}
