/*
 * Registers the update-UI trigger with a GrantPayStateLambda and the updateUi mapper.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.paymentmethods.IsBenefitPaymentAvailableFromInternalAccountUseCase
import unnamed.ActionMapperLambda
import unnamed.ActionHandler4
import unnamed.CurrencyProvider
import unnamed.GrantPayStateLambda
import unnamed.ResourceManager
import unnamed.SideEffect
import unnamed.VrpFormatter

/**
 * The lambda is given the resource, currency and formatting helpers, the authorized-city use case
 * and the check whether benefit payment from the internal account is available. Every dependency
 * comes through injection, and all five are passed positionally, so their order must follow the
 * GrantPayStateLambda constructor.
 */
internal class UpdateUiSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    isBenefitPaymentAvailableFromInternalAccountUseCase: IsBenefitPaymentAvailableFromInternalAccountUseCase,
    vrpFormatter: VrpFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
): SideEffect(
    ActionHandler4.updateUiTrigger,
    GrantPayStateLambda(
        resourceManager,
        currencyProvider,
        isBenefitPaymentAvailableFromInternalAccountUseCase,
        vrpFormatter,
        getAuthorizedCityUseCase
    ),
    ActionMapperLambda.updateUiMapper
)
