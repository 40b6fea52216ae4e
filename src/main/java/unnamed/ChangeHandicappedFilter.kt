package unnamed

/** The map's filter button was pressed: the filter of places for the disabled is switched. */
object ChangeHandicappedFilter : MapAction() {
    override fun toString(): String = "ChangeHandicappedFilter"
}
