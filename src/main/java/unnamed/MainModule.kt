package unnamed

/** The main screen's module: its provider (SwitchingProvider2 0) builds the main presenter. */
class MainModule
