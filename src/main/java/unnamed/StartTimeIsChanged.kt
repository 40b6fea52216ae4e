/*
 * Defines an action input that carries a newly chosen start Date.
 */
package unnamed

import java.util.Date

internal data class StartTimeIsChanged(val date: Date) : ActionInput()
