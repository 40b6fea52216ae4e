/*
 * Binds BenefitsActions.LoadGrants under BindType.GET_BENEFITS_ITEMS to a GrantsLoadFunction
 * rather than an inline lambda, so loading the items runs that function. The constructor only
 * collects the injected dependencies and forwards each one unchanged, positionally, to
 * GrantsLoadFunction. Any new dependency of that function must therefore be added both here and at
 * the matching position in the call.
 */
package ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.grant.GetGrantsLocalUseCase
import unnamed.BenefitsActions
import unnamed.BindActionsWithoutInputSource
import unnamed.BindType
import unnamed.Callback
import unnamed.GrantsLoadFunction
import unnamed.PlateNumberFormatter
import unnamed.ResourceManager

internal class GetBenefitsItemsActionSource @Inject constructor(
    resourceManager: ResourceManager,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getGrantsLocalUseCase: GetGrantsLocalUseCase,
    getAccountLocalUseCase: GetAccountLocalUseCase,
    onGrantPayClickListener: Callback,
    vrpFormatter: PlateNumberFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : BindActionsWithoutInputSource(
    bindActions = BenefitsActions.LoadGrants,
    actions = GrantsLoadFunction(
        resourceManager,
        getConfigLocalUseCase,
        getGrantsLocalUseCase,
        getAccountLocalUseCase,
        onGrantPayClickListener,
        vrpFormatter,
        getAuthorizedCityUseCase,
    ),
    bindType = BindType.GET_BENEFITS_ITEMS
)
