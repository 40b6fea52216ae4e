package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import unnamed.MappingFunction3
import unnamed.QueryEffectStore
import unnamed.StateReducerLambda

/**
 * User document item update side effect; its result is mapped with
 * MappingFunction3.errorToFv1Mapper, not a PaymentResultMapper2 mapping.
 */
internal class UpdateItemUserDocumentSideEffect @Inject constructor() : QueryEffectStore(
    filterCondition = StateReducerLambda.isOrganisationAction,
    effectLambda = StateReducerLambda.isOrganisationActionCheck,
    subType = MappingFunction3.errorToFv1Mapper,
)
