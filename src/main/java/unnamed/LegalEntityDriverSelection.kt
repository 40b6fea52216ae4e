/*
 * Vehicles partial state with a legal entity driver id and optional display name.
 */
package unnamed

class SelectedAsDriver(
    val legalEntityDriverId: String,
    val displayName: String?
) : VehiclesPartialState()
