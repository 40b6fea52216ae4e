/*
 * Parcelable creator whose mode selects which saved-state type it restores and which typed array
 * newArray returns. The loader-less createFromParcel delegates with a null loader. Restoring
 * mutable state reads a value and then an int policy code, so the parcel must have been written in
 * that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.customview.view.AbsSavedState
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ParcelableSparseArray

/**
 * Shared creator: mode 0 restores a [ParcelableSnapshotMutableState], mode 1 the empty
 * [AbsSavedState], mode 2 a [DrawerLayout.SavedState] and any other mode a [ParcelableSparseArray].
 */
class SavedStateCreator(val mode: Int) : Parcelable.ClassLoaderCreator<Any> {

    override fun createFromParcel(source: Parcel, loader: ClassLoader?): Any {
        return when (mode) {
            0 -> createMutableState(source, loader)
            1 -> {
                // The parcel must hold a null parcelable in the super-state slot; anything
                // non-null is rejected, and the shared empty state is returned.
                if (source.readParcelable<Parcelable>(loader) != null) {
                    throw IllegalStateException("superState must be null")
                }
                AbsSavedState.EMPTY_STATE
            }
            2 -> DrawerLayout.SavedState(source, loader)
            else -> ParcelableSparseArray(source, loader)
        }
    }

    override fun createFromParcel(parcel: Parcel): Any = createFromParcel(parcel, null)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (mode) {
        0 -> arrayOfNulls<ParcelableSnapshotMutableState<*>>(size)
        1 -> arrayOfNulls<AbsSavedState>(size)
        2 -> arrayOfNulls<DrawerLayout.SavedState>(size)
        else -> arrayOfNulls<ParcelableSparseArray>(size)
    } as Array<Any?>

    companion object {
        @JvmStatic
        fun createMutableState(source: Parcel, loader: ClassLoader?): ParcelableSnapshotMutableState<Any?> {
            // Without a loader, this class's own loader is used to read the value.
            val value = source.readValue(loader ?: SavedStateCreator::class.java.classLoader)
            // Code 0 maps to never-equal, 1 to structural and 2 to referential equality; any other
            // code, such as 3, throws.
            val policy = when (val policyCode = source.readInt()) {
                0 -> neverEqualPolicy<Any?>()
                1 -> structuralEqualityPolicy<Any?>()
                2 -> referentialEqualityPolicy<Any?>()
                else -> throw IllegalStateException(
                    "Unsupported MutableState policy $policyCode was restored"
                )
            }
            return ParcelableSnapshotMutableState(value, policy)
        }
    }
}
