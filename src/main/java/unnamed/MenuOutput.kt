package unnamed

/** What the main menu asks the app to do: close the menu and refresh it, open the screens it lists. */
interface MenuOutput
