package unnamed

/** The back end that the app talks to: the test one or the production one. */
enum class EnvironmentType {
    PRODUCTION,
    TEST,
}
