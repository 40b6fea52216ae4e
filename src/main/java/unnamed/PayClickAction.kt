package unnamed

/** Gated parking: the pay button was clicked. */
object PayClickAction : ActionEvent()
