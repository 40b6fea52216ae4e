package unnamed

/**
 * The selected parkomat panel's component, held by SelectedParkomatComponentProvider; the panel
 * view takes its view controller from the implementation.
 */
interface SelectedParkomatComponent
