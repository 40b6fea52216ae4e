package unnamed

/** The module of the menu's component (ComponentInstaller case 4): no state of its own. */
class MenuModule
