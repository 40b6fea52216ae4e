/*
 * Routes the events of the abonement selection and payment screens. Moves between screens go
 * through the router, while payment, pay method choice and the success screen are sent to the
 * parent coordinator as messages. openSuccessScreen delegates to handleSuccessfulParams. invoke
 * acts on back and pay method change actions as a side effect and always returns an empty
 * Observable, so it emits no further actions.
 */
package unnamed

import io.reactivex.Observable
import java.util.Date
import java.util.HashMap
import ru.galnelio.domain.entity.account.VrpFormat
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.screen.PaymentAbonementScreen
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.screen.SelectAbonementScreen

class SelectAbonementActionHandler(
    val navigator: Router3,
    val sender: AbonementCoordinatorSender
) : ActionHandler2(), NavigationHandler, HybridHandler<Destinations>, ScreenLifecycle,
    OperationModifier<SuccessfulParams>, PayMethodsOutput, PaymentParkingOutput, ActionOutput {

    override fun handleAction(action: Action2) {
        // Any other action is ignored.
        if (action is OpenAbonementSelectionAction) {
            val screen = SelectAbonementScreen(action.abonement)
            navigator.navigateTo(screen)
        }
    }

    /**
     * Copies SuccessfulParams field by field. A field added to SuccessfulParams must also be added
     * here, or it is lost on the way to the parent.
     */
    fun handleSuccessfulParams(successfulParams: SuccessfulParams) {
        sender.sendToParent(
            OpenSuccessfulScreen(
                header = successfulParams.header,
                subheader = successfulParams.subheader,
                logoId = successfulParams.logoId,
                vrp = successfulParams.vrp,
                label = successfulParams.label,
                zoneNumber = successfulParams.zoneNumber,
                isDefaultVehicle = successfulParams.isDefaultVehicle,
                description = successfulParams.description,
                dateInterval = successfulParams.dateInterval,
                vehicleType = successfulParams.vehicleType,
                vehicleColor = successfulParams.vehicleColor,
                allZone = successfulParams.allZone
            )
        )
    }

    /** The selection screen's back: to the screen that opened it. */
    override fun back() {
        navigator.exit()
    }

    /** On to paying for the chosen abonement for the chosen vehicle. */
    override fun openPaymentAbonement(vrp: String, abonementId: Int) {
        navigator.navigateTo(PaymentAbonementScreen(vrp, abonementId))
    }

    /** The abonement payment screen's pay: the payment flow pays for the abonement. */
    override fun openPayment(
        startTime: Date,
        vrp: String,
        vrpFormat: VrpFormat?,
        price: Int,
        abonementId: Int,
        abonementName: String?,
        params: HashMap<String, String>,
    ) {
        // Nulls are replaced before sending: vrpFormat becomes VrpFormat.UNKNOWN and abonementName
        // becomes an empty string.
        sender.sendToParent(
            OpenPaymentScreen2(startTime, vrp, vrpFormat ?: VrpFormat.UNKNOWN, price, abonementId, abonementName ?: "", params)
        )
    }

    /**
     * Sends the same message as handleSuccessfulParams, so both paths give the parent the same
     * screen.
     */
    override fun openSuccessScreen(successfulParams: SuccessfulParams) = handleSuccessfulParams(successfulParams)

    /**
     * The abonement payment screen's actions (OutputStateEffect): back leaves the screen, the
     * payment method click opens the choice of the abonement's methods.
     */
    override fun invoke(action: Any?): Observable<Any> {
        // Any other action, null included, falls through with no effect.
        when (action) {
            is NavigateBackAction -> navigator.exit()
            is PayMethodChangedAction -> sender.sendToParent(OpenPaymentMethodsAction(PayMethodsSet.PayMethodsAbonement, false))
        }
        return Observable.empty()
    }
}
