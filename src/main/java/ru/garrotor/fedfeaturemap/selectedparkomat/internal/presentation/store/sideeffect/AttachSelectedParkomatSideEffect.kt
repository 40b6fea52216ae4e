package ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.sideeffect

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.galnelio.domain.usecase.parkomat.GetParkomatByIdLocalUseCase
import unnamed.MultiActionLambda
import unnamed.ParkomatIdAction
import unnamed.QueryEffectStore
import unnamed.SelectedParkomatAction

/**
 * Loads the parkomat for a ParkomatIdAction from local storage. Each emitted parkomat becomes a
 * TemporarySelectedParkomatAction, which in turn triggers the distance calculation.
 */
internal class AttachSelectedParkomatSideEffect @Inject constructor(
    getParkomatByIdLocalUseCase: GetParkomatByIdLocalUseCase,
) : QueryEffectStore(
    filter = { it is ParkomatIdAction },
    actionSource = MultiActionLambda { id ->
        getParkomatByIdLocalUseCase(id).map { parkomat ->
            SelectedParkomatAction.TemporarySelectedParkomatAction(parkomat)
        } as Flow<SelectedParkomatAction>
    },
    transform = {
        when (it) {
            is ParkomatIdAction -> it.id
            else -> null
        }
    },
)
