/*
 * Produces the container's actual-tabs ActionSource from an ObservableFactoryLambda built on the
 * authorized city use case and the resource manager, with output mapped by
 * ResultMapperLambda3.GET_ACTUAL_TABS.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.ActionSource
import unnamed.ResourceManager
import unnamed.ResultMapperLambda3
import unnamed.ObservableFactoryLambda

class GetActualTabsActionSource @Inject constructor(
    resourceManager: ResourceManager,
    getCurrentCityUseCase: GetAuthorizedCityUseCase
) : ActionSource(
    ObservableFactoryLambda(getCurrentCityUseCase, resourceManager, 22),
    ResultMapperLambda3.GET_ACTUAL_TABS
)
