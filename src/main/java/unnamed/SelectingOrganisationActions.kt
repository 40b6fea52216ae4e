package unnamed

/** What the user does on the organisation choice screen of a legal entity's driver. */
enum class SelectingOrganisationActions {
    /** Back, by the toolbar arrow or the back key. */
    BACK,
}
