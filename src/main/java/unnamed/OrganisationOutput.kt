package unnamed

/**
 * Where the organisation choice of a legal entity's driver leads: back without a choice, or on
 * with the row the user picked (the select action of the screen's store).
 */
interface OrganisationOutput {

    fun onOrganisationBack()

    fun onOrganisationSelected(selection: Any)
}
