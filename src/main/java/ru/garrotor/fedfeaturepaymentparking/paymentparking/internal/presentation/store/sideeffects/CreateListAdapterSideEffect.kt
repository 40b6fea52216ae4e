/*
 * Builds the list adapter effect. All seven injected collaborators go straight into one
 * ReservationPaymentEffectCreator, which SideEffect receives along with the list-adapter key and
 * result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationInfoTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationNotAllowedReasonTextMapper
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory
import unnamed.CurrencyProvider
import unnamed.Reservations
import unnamed.ReservationPaymentEffectCreator
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.TimeManager
import unnamed.VrpFormatter

/**
 * Unlike the other handlers here, this creator takes no selector number, only dependencies. A new
 * dependency has to be added both to this constructor and to the creator call. Injection fills the
 * constructor by type, so only the order of the creator's arguments is fixed.
 */
class CreateListAdapterSideEffect @Inject constructor(
    timeManager: TimeManager,
    vrpFormatter: VrpFormatter,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    reservationPaymentSectionFactory: ReservationPaymentSectionFactory,
    pastReservationNotAllowedReasonTextMapper: PastReservationNotAllowedReasonTextMapper,
    pastReservationInfoTextMapper: PastReservationInfoTextMapper
) : SideEffect(
    Reservations.CREATE_LIST_ADAPTER,
    ReservationPaymentEffectCreator(
        timeManager, vrpFormatter, resourceManager, currencyProvider,
        reservationPaymentSectionFactory, pastReservationNotAllowedReasonTextMapper, pastReservationInfoTextMapper
    ),
    ResultMapperLambda.CREATE_LIST_ADAPTER_RESULT
)
