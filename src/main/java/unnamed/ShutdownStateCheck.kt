/*
 * Answers true only when the given recomposer state is ShutDown.
 */
package unnamed

class ShutdownStateCheck {
    suspend operator fun invoke(shutdownState: RecomposerState): Boolean {
        return shutdownState == RecomposerState.ShutDown
    }
}
