package unnamed

/** The settings screen's component; the screen reads its view controller from it. */
interface SettingsComponent
