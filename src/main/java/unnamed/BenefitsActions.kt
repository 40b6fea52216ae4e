package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Filters of (state, action) of the benefits screen's bound sources, one per [kind]: back, the
 * grants' (re)load on resume, a grant's pay button and an abonement's pay button (which first
 * selects the vehicle).
 */
class BenefitsActions(@JvmField val kind: Int) : Lambda<Boolean>(2), Function2<Any?, Any?, Boolean> {

    override fun invoke(state: Any?, action: Any?): Boolean = when (kind) {
        0 -> action is BackPressedAction
        1 -> action is ResumeAction
        2 -> action is PayGrantEvent
        else -> action is PayAbonementEvent
    }

    companion object {
        @JvmField val Back = BenefitsActions(0)
        @JvmField val LoadGrants = BenefitsActions(1)
        @JvmField val OnClickPayOneGrant = BenefitsActions(2)
        @JvmField val VehicleSelect = BenefitsActions(3)
    }
}
