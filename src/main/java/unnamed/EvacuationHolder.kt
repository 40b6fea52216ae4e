/*
 * Carries one Fines value, named evacuation, as an Action6.
 */
package unnamed

internal class EvacuationHolder(
    val evacuation: Fines
) : Action6()
