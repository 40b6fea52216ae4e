package unnamed

/** What is known of the installed app: its version name, as sent to the feature-flag service. */
interface InstallInfo {
    val appVersion: String
}
