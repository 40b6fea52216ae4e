package unnamed

/** The main menu's component ([MenuComponentImpl]); the menu view reads its dependencies from it. */
interface MenuComponent
