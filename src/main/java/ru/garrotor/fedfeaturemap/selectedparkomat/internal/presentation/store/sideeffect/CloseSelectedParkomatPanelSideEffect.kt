package ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.MultiActionLambda2
import unnamed.MultiCaseLambda
import unnamed.ParkomatRoutingAction
import unnamed.QueryEffectStore
import unnamed.SelectedParkomatOutput

/**
 * On ClearSelectedParkomatAction it reports the close event through SelectedParkomatOutput (the
 * shared panel effect, variant 14).
 */
class CloseSelectedParkomatPanelSideEffect @Inject constructor(
    selectedParkomatOutput: SelectedParkomatOutput
) : QueryEffectStore(
    filter = { action: Any? -> action is ParkomatRoutingAction.ClearSelectedParkomatAction },
    actionSource = MultiActionLambda2(selectedParkomatOutput, 14),
    transform = MultiCaseLambda.PARKOMAT_LOAD_FAILED_ON_ERROR_THIRD,
)
