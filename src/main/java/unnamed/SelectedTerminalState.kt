/*
 * Immutable snapshot of a loading flag, an optional terminal and a distance.
 */
package unnamed

import ru.galnelio.domain.entity.terminal.Terminal

data class SelectedTerminalState(
    val isLoading: Boolean,
    val terminal: Terminal?,
    val distance: Int
)
