package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.change

import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase
import unnamed.Action4
import unnamed.MoveToParkingWebSiteAction
import unnamed.MoveToWebViewAction
import unnamed.OptionalValue
import unnamed.ParkingPaymentInfo
import unnamed.PaymentErrorAction
import unnamed.R
import unnamed.ReservationMapperLambda

/*
 * The reservation change's bind sources (RequestChangeReservation*BindActionSource): their results
 * and the change call in the form they make it. Their actions and filters are the payment store's
 * (PaymentActionFilter 1/2 ReservationChangeAction by account, 3 RequestChangeReservationWithParamsAction).
 */

/** How a changed reservation is paid. */
internal sealed class PermitPaymentMethod {
    /** From the account (prepaid): nothing is left to pay. */
    object Prepaid : PermitPaymentMethod()

    /** On the payment page [url]. */
    data class Web(val url: String) : PermitPaymentMethod()
}

/** The changed reservation and how it is paid. */
internal data class PermitUiModel(val paymentMethod: PermitPaymentMethod, val wrapper: ReservationWrapper?) {

    /** The change went through: the reservation as it now stands (the app's ChangeReservationReturnSuccess). */
    fun toExistReservation(): Any = wrapper?.let { ReservationMapperLambda.INSTANCE_3.toReservationSummary(it) }
        ?: ErrorChangeReservationPaymentAction(IllegalStateException("No reservation in the answer")).toError()

    /** The change is paid on its payment page, in the browser or in the app's web view. */
    fun toWebReservation(openWebViewPaymentMethod: Boolean): Any {
        val url = (paymentMethod as PermitPaymentMethod.Web).url
        return if (openWebViewPaymentMethod) MoveToWebViewAction(url, null, null, R.string.toolbar_title_parking_payment)
        else MoveToParkingWebSiteAction(url)
    }
}

internal data class ChangeReservationPaymentAction(
    val paymentPermitUiModel: PermitUiModel,
    val openWebViewPaymentMethod: Boolean = true
) : Action4()

internal data class ChangeAbonementPaymentAction(val paymentPermitUiModel: PermitUiModel) : Action4()

internal data class ErrorChangeReservationPaymentAction(val error: Throwable) : Action4() {
    fun toError(): Any = PaymentErrorAction(error)
}

/** A reservation change paid by a legal entity (abonement): it is finished and paid. */
internal data class FinishedReservation(val model: PermitUiModel) {
    fun buildPaidModel(): Any = model.toExistReservation()
}

/** A result or its error. */
internal sealed class Either<out E, out T> {
    data class Error<out E>(val error: E) : Either<E, Nothing>()
    data class Success<out T>(val data: T) : Either<Nothing, T>()
}

/** The changed reservation as the server answered it. */
internal data class ReservationSuccess(val wrapper: ReservationWrapper?, val openExternalWeb: Boolean) {
    fun toSuccessReservation(): Any {
        val url = wrapper?.paymentUrl
        return when {
            !url.isNullOrEmpty() && openExternalWeb -> MoveToParkingWebSiteAction(url)
            !url.isNullOrEmpty() -> MoveToWebViewAction(url, null, null, R.string.toolbar_title_parking_payment)
            wrapper != null -> ReservationMapperLambda.INSTANCE_3.toReservationSummary(wrapper)
            else -> ErrorChangeReservationPaymentAction(IllegalStateException("No reservation in the answer")).toError()
        }
    }
}

/**
 * Changes the reservation [reservationToken] paid by the card [cardToken] ([UpdateReservationEndedTodayUseCase.updateReservation]),
 * where it is called (the bind source runs it off the main thread). [cardSecure] is not sent: the
 * request has no field for it.
 */
@Suppress("UNUSED_PARAMETER")
internal operator fun UpdateReservationEndedTodayUseCase.invoke(
    reservationToken: ParkingPaymentInfo,
    cardToken: String?,
    cardSecure: Boolean,
    openExternalWeb: Boolean
): Either<Throwable, ReservationSuccess> =
    try {
        val answer = updateReservation(reservationToken.copy(bankCardNumber = cardToken)).blockingFirst()
        val wrapper = (if (answer is OptionalValue<*>) answer.value else answer) as ReservationWrapper?
        Either.Success(ReservationSuccess(wrapper, openExternalWeb))
    } catch (error: Throwable) {
        Either.Error(error)
    }
