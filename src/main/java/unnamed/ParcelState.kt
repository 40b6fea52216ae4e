package unnamed

import android.os.Parcel

/**
 * A state restored from a [Parcel] by ContextKey 10 (parcelCreatorFirst); nothing reads its
 * contents, so the parcel is only kept.
 */
class ParcelState(@JvmField val parcel: Parcel)
