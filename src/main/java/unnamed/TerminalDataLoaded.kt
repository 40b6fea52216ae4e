/*
 * Terminal load state holding the terminal that finished loading.
 */
package unnamed

import ru.galnelio.domain.entity.terminal.Terminal

data class TerminalDataLoaded(val terminal: Terminal): TerminalLoadState() {
    /**
     * Prints as DataLoaded, not under the class name.
     */
    override fun toString(): String = "DataLoaded(terminal=$terminal)"
}
