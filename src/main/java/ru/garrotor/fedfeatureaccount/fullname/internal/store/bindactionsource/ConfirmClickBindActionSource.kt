/*
 * Injectable loader for the full-name save. It reacts to actions passing
 * ActionFilter2.editFullNameSaveFilter and runs PatchUserUseCase through UseCaseLambda. It maps
 * the outcome with ResourceMappingLambda over ResourceManager, while DataLoader supplies the
 * loading logic.
 */
package ru.garrotor.fedfeatureaccount.fullname.internal.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.PatchUserUseCase
import unnamed.ActionFilter2
import unnamed.DataLoader
import unnamed.ResourceManager
import unnamed.ResourceMappingLambda
import unnamed.UseCaseLambda

internal class ConfirmClickBindActionSource @Inject constructor(
    patchUserUseCase: PatchUserUseCase,
    resourceManager: ResourceManager
) : DataLoader(
    actionFilter = ActionFilter2.editFullNameSaveFilter,
    filterOutputResult = UseCaseLambda(patchUserUseCase, 20),
    stateMapper = ResourceMappingLambda(resourceManager, 0),
)
