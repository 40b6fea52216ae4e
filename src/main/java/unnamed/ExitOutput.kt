package unnamed

/** What a screen of the root flow reports when the user leaves the app's root. */
interface ExitOutput
