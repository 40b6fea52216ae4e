package unnamed

/** Phone-input screen: the user chose to sign in by email instead. */
object ActionOpenInputEmail : CityChangeBase()
