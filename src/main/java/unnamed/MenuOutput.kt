package unnamed

/** What the main menu asks the app to do: close the menu and refresh it, open the screens it lists. */
interface MenuOutput {
    /** Leaves the menu for the main screen, once the menu has sent what the user chose. */
    fun returnToMain()
}
