package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A hot flow of changes (clicks and the like) shared between the part of a screen that reports them
 * (emit/tryEmit) and the action sources that collect them: kotlinx.coroutines' MutableSharedFlow,
 * as an interface of its own so that the Java DI code can name it. [ChangesFlowModule] makes them.
 */
interface ChangesFlow : MutableSharedFlow<Any?>

/** [ChangesFlow] over a MutableSharedFlow. */
class SharedChangesFlow(
    private val flow: MutableSharedFlow<Any?>,
) : ChangesFlow, MutableSharedFlow<Any?> by flow
