/*
 * Builds the content side effect of the legal entity limits store: CONTENT_STATE reduces the
 * state, and LimitsContentEffect gets the resource manager, the currency provider and
 * LimitToViewModelMapper bundled in one MapperParams4. That mapper is the one that turns a
 * driver's limit set into screen rows. Errors go to CONTENT_ERROR_MAPPER.
 */
package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.sideeffects

import javax.inject.Inject

import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.helper.LimitToViewModelMapper

import unnamed.CurrencyProvider
import unnamed.ErrorMapperLambda
import unnamed.LimitsContentEffect
import unnamed.MapperParams4
import unnamed.ResourceManager
import unnamed.SideEffect
import unnamed.StateReducerLambda

class CreateContentSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider,
    limitToViewModelMapper: LimitToViewModelMapper
    ) :
    SideEffect(
        StateReducerLambda.CONTENT_STATE,
        LimitsContentEffect(
            MapperParams4(
                resourceManager,
                currencyProvider,
                limitToViewModelMapper
                )
        ),
        errorMapper = ErrorMapperLambda.CONTENT_ERROR_MAPPER
    )
