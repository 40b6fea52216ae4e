package unnamed

/** The request that the news item loader (EffectDispatcher 11) reads: the screen's [LoadDetailAction]. */
typealias GetNewsEvent = LoadDetailAction
