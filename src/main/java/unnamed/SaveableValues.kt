package unnamed

import android.os.Binder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import java.io.Serializable

/** Which values a saved-state registry may keep in a Bundle (ContextKey 9). */
object SaveableValues {
    private val acceptableClasses = arrayOf(
        Serializable::class.java, Parcelable::class.java, String::class.java, SparseArray::class.java,
        Binder::class.java, Size::class.java, SizeF::class.java,
    )

    /**
     * A value can be saved when it is of a kind a Bundle takes (a serializable lambda can't); a
     * snapshot state only with a known equality policy, and then by its value.
     */
    @JvmStatic
    fun isDeepSerializable(value: Any?): Boolean {
        if (value == null) return true
        if (value is SnapshotMutableState<*>) {
            val policy = value.policy
            if (policy === neverEqualPolicy<Any?>() || policy === structuralEqualityPolicy<Any?>() ||
                policy === referentialEqualityPolicy<Any?>()) {
                return isDeepSerializable(value.value)
            }
            return false
        }
        if (value is Function<*> && value is Serializable) return false
        return acceptableClasses.any { it.isInstance(value) }
    }
}
