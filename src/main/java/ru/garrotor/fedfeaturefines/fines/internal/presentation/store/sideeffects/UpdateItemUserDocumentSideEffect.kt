package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.MappingFunction3
import unnamed.QueryEffectStore
import unnamed.StateReducerLambda

/**
 * User document item update side effect; its result is mapped with
 * MappingFunction3.sendError, not a PaymentResultMapper2 mapping.
 */
internal class UpdateItemUserDocumentSideEffect @Inject constructor() : QueryEffectStore(
    filterCondition = StateReducerLambda.DOCUMENT_FILTER,
    effectLambda = StateReducerLambda.DOCUMENT_EFFECT,
    subType = MappingFunction3.sendError,
)
