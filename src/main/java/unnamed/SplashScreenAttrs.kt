package unnamed

/** The ids of the splash screen's theme attributes, which the splash helpers resolve in the theme. */
object SplashScreenAttrs {

    @JvmField
    val windowSplashScreenBackground = R.attr.windowSplashScreenBackground

    @JvmField
    val windowSplashScreenAnimatedIcon = R.attr.windowSplashScreenAnimatedIcon

    @JvmField
    val splashScreenIconSize = R.attr.splashScreenIconSize

    @JvmField
    val postSplashScreenTheme = R.attr.postSplashScreenTheme
}
