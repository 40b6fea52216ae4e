package unnamed

/** Fines: open the fines list inside the fines screen. */
object OpenFinesInnerAction : Action2
