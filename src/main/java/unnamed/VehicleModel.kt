package unnamed

import java.util.UUID

/** A vehicle made from a [VehicleDTO] (ServiceAdapter kind 1), with its first kind or DEFAULT. */
data class VehicleModel(
    val id: UUID,
    val name: Any?,
    val transferDate: Any?,
    val onClick: Any?,
    val kind: VehicleKind,
    val fee: Any?,
    val footer: Any?,
)
