package unnamed

/** The settings screen's module: the owner StoreProviderFactory 2 builds the settings store for. */
class SettingsModule
