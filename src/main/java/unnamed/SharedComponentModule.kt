package unnamed

/** The module shared by the parking stop and parking detail components: no state of its own; [kind] tells them apart (1 stop, 29 detail). */
class SharedComponentModule(val kind: Int)
