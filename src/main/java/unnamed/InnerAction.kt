package unnamed

/** Actions of the gated parking store that come from its own sources (the zone loaded...). */
abstract class InnerAction : ActionEvent()
