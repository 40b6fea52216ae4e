/*
 * No-argument callback that, when invoked, passes the stored terminal id to the selected-terminal
 * view's setTerminalId.
 */
package unnamed

import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.view.SelectedTerminalView

internal class SelectedTerminalLambda(
    val terminalView: SelectedTerminalView,
    val terminalId: Int,
    val mode: Int,
) : Function0<Unit> {
    // Every mode sets the same terminal id.
    override fun invoke() {
        terminalView.setTerminalId(terminalId)
    }
}
