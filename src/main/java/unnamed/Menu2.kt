/*
 * Holds a menu's top, center and bottom lists; toString labels it Menu.
 */
package unnamed

data class Menu2(
    val top: List<TopMenuEntity>,
    val center: List<MenuItemEntity>,
    val bottom: List<MenuItemEntity>
) {
    override fun toString(): String {
        return "Menu(top=$top, center=$center, bottom=$bottom)"
    }
}
