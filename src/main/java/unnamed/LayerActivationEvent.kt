package unnamed

/** Effect of the light map: the camera's [zoom] changed, which decides the layers shown. */
data class LayerActivationEvent(val zoom: Float)
