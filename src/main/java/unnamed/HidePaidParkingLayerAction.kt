package unnamed

/** Hides the layer of paid parkings. */
object HidePaidParkingLayerAction : MapLiteAction {
    override fun toString(): String = "HidePaidParkingLayerAction"
}
