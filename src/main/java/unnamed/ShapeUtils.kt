package unnamed

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment

object ShapeUtils {

    /**
     * The corner treatment of [cornerFamily] (a [CornerFamily] value): cut for CUT, rounded for
     * ROUNDED and any other value.
     */
    @JvmStatic
    fun createCorner(cornerFamily: Int): CornerTreatment = when (cornerFamily) {
        CornerFamily.CUT -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
    }
}
