package unnamed

/**
 * The menu's corporate accounts row of a driver of several organisations (ActionEffect 1); the legal entity presenter
 * has the inner coordinator open the corporate account choice.
 */
object LegalEntityInnerCloseAction : Action2
