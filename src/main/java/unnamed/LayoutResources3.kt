package unnamed

/** Layout resource ids of the menu's legal entity row, under the name its item reads them. */
object LayoutResources3 {
    @JvmField
    val item_menu_legal_entity_info: Int = R.layout.item_menu_legal_entity_info
}
