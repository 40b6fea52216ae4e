package unnamed

/** The about-app store's start action: the screen (and its licenses' entry) opened. */
object LicensesOpened {
    override fun toString(): String = "LicensesOpened"
}
