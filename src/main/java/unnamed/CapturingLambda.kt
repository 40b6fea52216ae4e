package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.grant.Grant

/**
 * A function of two arguments over a captured value; [kind] 10 (SwitchedLambda 15): the grant with
 * its vehicle and the account, as WidgetUpdateTask builds it: the vehicle is the default one when
 * it is the account's first, and the grant is paid from the account's balance.
 */
class CapturingLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        10 -> {
            val vehicle = p1 as Vehicle
            val account = p2 as Account
            GrantAndVehicle(captured as Grant, vehicle, account.vehicles?.firstOrNull()?.vrp == vehicle.vrp, account.balance)
        }
        else -> throw IllegalArgumentException("CapturingLambda: unknown kind $kind")
    }
}
