package unnamed

/**
 * The menu view's component, held by MenuViewComponentProvider; MenuView takes its dependencies
 * from the app component that the implementation hosts.
 */
interface MenuViewComponent
