package unnamed

/**
 * An organisation row was clicked on the organisation choice screen; [viewModel] is the row's
 * organisation, which the select handler hands to the screen's output.
 */
data class OrganisationSelectedAction(val viewModel: Any?)
