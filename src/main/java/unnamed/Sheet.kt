package unnamed

/** The map view was rebuilt and put under the controls: the chargers can be shown again. */
object Sheet : MapAction() {
    override fun toString(): String = "Sheet"
}
