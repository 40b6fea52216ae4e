package ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.parkomat.GetParkomatByIdLocalUseCase
import unnamed.MultiActionLambda2
import unnamed.MultiCaseLambda
import unnamed.ParkomatIdAction
import unnamed.QueryEffectStore

/**
 * Loads the parkomat for a ParkomatIdAction from local storage (the shared panel effect, variant
 * 13) and hands it to the panel's store; a failed lookup becomes ParkomatLoadFailed.
 */
internal class AttachSelectedParkomatSideEffect @Inject constructor(
    getParkomatByIdLocalUseCase: GetParkomatByIdLocalUseCase,
) : QueryEffectStore(
    filter = { action: Any? -> action is ParkomatIdAction },
    actionSource = MultiActionLambda2(getParkomatByIdLocalUseCase, 13),
    transform = MultiCaseLambda.PARKOMAT_LOAD_FAILED_ON_ERROR,
)
