package unnamed

/** Where the password restore screens' stores send the user next (PIN entry, e-mail success). */
interface RestoreRouter {
    fun navigate(screen: Any)
}
