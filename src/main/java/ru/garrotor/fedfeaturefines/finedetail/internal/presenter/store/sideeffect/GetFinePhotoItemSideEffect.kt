/*
 * Wires a SideEffect from the photo-item action filter, a handler built from the fine click
 * listener and retry-click flow, and getFinePhotoItemType as its success action.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.entity.fine.Fine

import unnamed.ActionTypes
import unnamed.ChangesFlow
import unnamed.MultiEffectLambda
import unnamed.SideEffect
import unnamed.StateActionFilter2

/**
 * The flow parameter is chosen by the "retryClickFlow" qualifier, so injection needs a binding
 * with that exact name.
 */
internal class GetFinePhotoItemSideEffect @Inject constructor(
    clickListener: (Fine) -> Unit,
    @Named("retryClickFlow") clickFlow: ChangesFlow,
) : SideEffect(
    filterOnAction = StateActionFilter2.findPhotoItemFilter,
    handleEffect = MultiEffectLambda(clickListener, clickFlow, 17),
    actionOnSuccess = ActionTypes.getFinePhotoItemType
)
