package unnamed

/**
 * The side menu's click on the legal entities of a user who drives for several of them; the menu's side effect of that item opens it.
 */
object ClickLegalEntitiesAction : BaseClickAction() {
    override fun toString(): String = "ClickLegalEntitiesAction"
}
