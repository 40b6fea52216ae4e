package unnamed

/**
 * The light map screen's component, held by MapLiteComponentProvider; MapLiteFragment reads its
 * providers from the implementation.
 */
interface MapLiteComponent
