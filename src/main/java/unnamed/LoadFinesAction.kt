package unnamed

/** The fines screen asks for its fines and evacuations (on start and on retry). */
object LoadFinesAction : Action6()
