/*
 * Binds the data request action of the legal entity limits store. The state goes through
 * DATA_REQUEST_STATE, and one combined effect loads the local config and the legal entity driver
 * by id. Any failure is mapped by DATA_REQUEST_ERROR_MAPPER. The two effects receive nothing but
 * their use cases.
 */
package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase

import unnamed.BindActionSource
import unnamed.ErrorMapperLambda
import unnamed.GetConfigEffect
import unnamed.GetLegalEntityByIdEffect
import unnamed.MultiEffectLambda
import unnamed.StateReducerLambda

class DataRequestBindActionSource @Inject constructor(
    getLegalEntityDriverByIdLocalUseCase: GetLegalEntityDriverByIdLocalUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    ) : BindActionSource(
    stateReducer = StateReducerLambda.DATA_REQUEST_STATE,
    effect = MultiEffectLambda(
        GetConfigEffect(
            getConfigLocalUseCase = getConfigLocalUseCase
        ),
        GetLegalEntityByIdEffect(
            getLegalEntityDriverByIdLocalUseCase = getLegalEntityDriverByIdLocalUseCase
        ),
        ),
        errorMapper = ErrorMapperLambda.DATA_REQUEST_ERROR_MAPPER
    )
