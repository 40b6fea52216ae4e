package unnamed

/** The scope of an app set id. */
enum class AppSetScope {
    APP,
    DEVELOPER,
    UNKNOWN,
}
