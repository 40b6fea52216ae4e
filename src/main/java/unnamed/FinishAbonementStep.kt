package unnamed

import ru.galnelio.corepayment.internal.domain.AbonementPayParamsBuilder
import ru.galnelio.domain.entity.account.Account

/** Builds the season ticket payment's params for the mobile phone method of the action. */
class FinishAbonementStep(
    private val action: Action4,
    private val state: PayState,
    private val paramsBuilder: AbonementPayParamsBuilder,
) : Function1<Account, Any> {

    /**
     * Answers the SMS pay action when the state has the ticket, plate, plate format and start;
     * otherwise a PayErrorAction.
     */
    override fun invoke(p1: Account): Any {
        // Throws ClassCastException if the action is not a BuildParamsForMobilePhoneMethodAction.
        val phoneAction = action as BuildParamsForMobilePhoneMethodAction
        val abonementId = state.abonementId
        val vrp = state.vrp
        val vrpFormat = state.vrpFormat
        val startTime = state.startTime
        val payParams = if (abonementId != null && vrp != null && vrpFormat != null && startTime != null) {
            AbonementPayParamsBuilder.buildWithDefaults(
                paramsBuilder, abonementId, vrp, vrpFormat, startTime, phoneAction.payMethodWrapper,
                null, phoneAction.phoneNumber
            )
        } else {
            null
        }
        return payParams?.let { PayAbonementWithSmslAction(it) }
            ?: PayErrorAction(InternalError("PayParams is null"))
    }
}
