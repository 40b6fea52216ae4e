package ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.MultiActionLambda
import unnamed.ParkomatRoutingAction
import unnamed.QueryEffectStore
import unnamed.SelectedParkomatOutput

/**
 * On ClearSelectedParkomatAction it reports the close event through SelectedParkomatOutput. Only
 * that action yields Unit; all others map to null.
 */
class CloseSelectedParkomatPanelSideEffect @Inject constructor(
    selectedParkomatOutput: SelectedParkomatOutput
) : QueryEffectStore(
    filter = { it is ParkomatRoutingAction.ClearSelectedParkomatAction },
    actionSource = MultiActionLambda {
        selectedParkomatOutput.getSelectedParkomatEventFromOutput(it)
    },
    transform = {
        if (it is ParkomatRoutingAction.ClearSelectedParkomatAction) Unit
        else null
    },
)
