package unnamed

/** What the map tells of its markers' animations (the markers' controller). */
interface AnimationMarkerListener
