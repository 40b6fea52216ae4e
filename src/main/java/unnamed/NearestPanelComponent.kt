package unnamed

/**
 * The nearest-parkings panel's component, held by NearestPanelComponentProvider; the panel view
 * reads its providers from the implementation.
 */
interface NearestPanelComponent
