package unnamed

/** Where the map provider's logo goes, so that panels over the map do not hide it. Its users read it through the implementation. */
interface PaddingLogoMapRepository
