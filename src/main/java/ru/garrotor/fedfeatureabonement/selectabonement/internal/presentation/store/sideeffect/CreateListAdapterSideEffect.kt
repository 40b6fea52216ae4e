/*
 * Side effect for CREATE_LIST_ADAPTER: a StateActionLambda3 built from the ResourceManager and the
 * CurrencyResolver handles the action. The CREATE_LIST_ADAPTER mapper then converts what that
 * lambda returns.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilter
import unnamed.CurrencyResolver
import unnamed.ResourceManager
import unnamed.ResultMapper
import unnamed.SideEffect
import unnamed.StateActionLambda3

internal class CreateListAdapterSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyResolver
    ) : SideEffect(
    ActionFilter.CREATE_LIST_ADAPTER,
    StateActionLambda3(resourceManager, currencyProvider),
    ResultMapper.CREATE_LIST_ADAPTER
)
