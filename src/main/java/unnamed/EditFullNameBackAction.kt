package unnamed

/** Back was pressed on the edit-full-name screen. */
object EditFullNameBackAction : EditFullNameAction()
