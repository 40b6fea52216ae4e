package unnamed

/** The menu's output under the name its click effects (MenuEmitter, ActionEffect) use. */
typealias ClickBusinessContext = MenuOutput
