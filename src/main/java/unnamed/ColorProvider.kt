package unnamed

/**
 * Where a widget colour comes from: a fixed colour ([FixedColorProvider]) or a colour resource
 * ([ResourceColorProvider]).
 */
interface ColorProvider
