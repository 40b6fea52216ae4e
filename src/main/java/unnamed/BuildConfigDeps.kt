package unnamed

/**
 * The build's values that the shared code needs from the flavour that starts it: Google Pay's
 * environment, the app name's string resource, and the version that the manifest declares.
 */
class BuildConfigDeps @JvmOverloads constructor(
    val paymentsEnvironment: Int,
    val appNameRes: Int,
    val versionCode: Int = 1,
    val appVersionName: String = "1.0"
) {
    /** The build's type, which picks the payments' back end: 1 is the production build (the payments environment). */
    val buildType: Int
        get() = paymentsEnvironment
}
