/*
 * Builds the effect for opening payment accounts. Its only dependency, VrpFormatter, goes into
 * VehicleEditEffects with selector 0, paired with the matching key and result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.Reservations
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.VehicleEditEffects
import unnamed.VrpFormatter

class MapToPaymentAccountsOpenSideEffect @Inject constructor(
  vrpFormatter: VrpFormatter
) : SideEffect(
    Reservations.MAP_TO_PAYMENT_ACCOUNTS_OPEN,
    VehicleEditEffects(vrpFormatter, 0),
    ResultMapperLambda.MAP_TO_PAYMENT_ACCOUNTS_OPEN_RESULT
)
