/*
 * A marker action that carries the vehicle section's adapter item.
 */
package unnamed

data class SectionVehicleCreated(
    val sectionVehicleAdapter: VehicleRedesignAdapterItem
) : ActionMarker
