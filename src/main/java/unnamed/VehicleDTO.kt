package unnamed

/**
 * A vehicle as the server sends it (ServiceAdapter kind 1 maps a list of them to [VehicleModel]s):
 * [actionListener] is its UUID string. No reader tells the other fields' types, so they stay Any?.
 */
class VehicleDTO(
    @JvmField val actionListener: String,
    @JvmField val name: Any?,
    @JvmField val transferDate: Any?,
    @JvmField val onClick: Any?,
    @JvmField val actionVehicleTariff: List<VehicleKind>,
    @JvmField val fee: Any?,
    @JvmField val footer: Any?,
)
