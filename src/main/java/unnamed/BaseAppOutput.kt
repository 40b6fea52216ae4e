package unnamed

/** The app's way out of a screen (the app's navigation, ExternalActionHandler). */
interface BaseAppOutput
