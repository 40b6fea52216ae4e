/*
 * Matches each MoreDetailMainNotificationAction and hands it to a LegalEntityEffect built from the
 * feature output and GetLegalEntityDriverByEntityIdUseCase. This class only wires those two
 * injected dependencies together, and the mapper passes the effect's result through unchanged.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByEntityIdUseCase

import unnamed.LegalEntityEffect
import unnamed.MainAction
import unnamed.MainFeatureOutput
import unnamed.MainState
import unnamed.SideEffect

internal class MoreDetailMainNotificationSideEffect @Inject constructor(
    output: MainFeatureOutput,
    getLegalEntityDriverByEntityIdUseCase: GetLegalEntityDriverByEntityIdUseCase
) : SideEffect(
    filterAction = { it: Any? -> it is MainAction.MoreDetailMainNotificationAction },
    action = LegalEntityEffect(output, getLegalEntityDriverByEntityIdUseCase),
    mapper = { it: Any? -> it }
)
