package unnamed

/**
 * The module of the e-mail report component (DependencyGraph, DependencyFactory2 1) and of the
 * screen receivers (SwitchProvider): it carries nothing, its presence is all that is checked.
 */
object CityModule
