package unnamed

/** The legal entity screen was closed (the menu tells the legal entity flow's presenter so, ActionEffect 1). */
object LegalEntityClosed : Action2
