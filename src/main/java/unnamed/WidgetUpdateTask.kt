/*
 * Wraps one of two jobs as a no-argument function. The secondary constructor chosen fixes the mode
 * and which dependency sits in firstArg, secondArg and thirdArg. Mode 0 gets the size of the
 * widget with the given id from ScreenContentBuilder, using the context's display metrics. Mode 1
 * chains the grant, the vehicle found by the grant's vrp and the local account into one
 * GrantAndVehicle stream passed to StoreHelpers.observeOnMainSingle. invoke casts the untyped
 * fields back, so they must match the mode the constructor set.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import io.reactivex.Observable
import ru.galnelio.domain.usecase.grant.GetGrantByIdUseCase

// Mode 0 computes a widget size, any other mode loads the grant's vehicle account.
class WidgetUpdateTask private constructor(val mode: Int, val id: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?) : () -> Any? {
    /**
     * Sets mode 1 and stores the widget id in id, which the grant lookup uses.
     */
    constructor(widgetId: Int, getGrantById: GetGrantByIdUseCase, getVehicleByVrpLocal: GetVehicleByVrpLocalUseCase, getAccountLocal: GetAccountLocalUseCase) : this(1, widgetId, getGrantById, getVehicleByVrpLocal, getAccountLocal)
    /**
     * Sets mode 0; the app widget id moves from the last parameter into the id field.
     */
    constructor(screenBuilder: ScreenContentBuilder, context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) : this(0, appWidgetId, screenBuilder, context, appWidgetManager)
    override fun invoke(): Any? = when(mode) {
        0 -> {
            val screenBuilder = firstArg as ScreenContentBuilder
            val context = secondArg as Context
            val appWidgetManager = thirdArg as AppWidgetManager
            val displayMetrics = context.resources.displayMetrics
            // The provider's minimum size in dp (ScreenContentBuilder's minSize, for Android 12 and up).
            val widthPx = ScreenContentBuilder.getWidgetSizeDp(displayMetrics, appWidgetManager, id)
            widthPx
        }
        else -> {
            val getGrantById = firstArg as GetGrantByIdUseCase
            val getVehicleByVrpLocal = secondArg as GetVehicleByVrpLocalUseCase
            val getAccountLocal = thirdArg as GetAccountLocalUseCase
            // Each stage drops empty optionals, so nothing is emitted until grant, vehicle and
            // account are all present; switchMap abandons the previous inner lookup when a newer
            // grant or vehicle arrives.
            StoreHelpers.observeOnMainSingle(
                "mainThread()",
                getGrantById.buildUseCaseObservable(id)
                    .filter { (it as OptionalValue<*>).isPresent() }
                    .map { (it as OptionalValue<*>).value as Grant }
                    .switchMap { grant ->
                        (getVehicleByVrpLocal.getVehicleByVrp(grant.vrp) as Observable<*>)
                            .filter { (it as OptionalValue<*>).isPresent() }
                            .switchMap { vehicle ->
                                // The account's first vehicle is its main one; the grant is paid from the account balance.
                                getAccountLocal.buildUseCaseObservable()
                                    .filter { (it as OptionalValue<*>).isPresent() }
                                    .map { account ->
                                        val owner = (account as OptionalValue<*>).value as Account
                                        val grantVehicle = (vehicle as OptionalValue<*>).value as Vehicle
                                        // Compares vrp values: account vehicles [A, B] with grant
                                        // vehicle B give false, and an account with no vehicles
                                        // gives false because firstOrNull returns null.
                                        GrantAndVehicle(grant, grantVehicle, owner.vehicles.firstOrNull()?.vrp == grantVehicle.vrp, owner.balance)
                                    }
                            }
                    }
            )
        }
    }
}
