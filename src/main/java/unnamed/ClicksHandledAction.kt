package unnamed

/** Gated parking: the view consumed the pending clicks and selections, so their flags are reset. */
object ClicksHandledAction : ActionEvent()
