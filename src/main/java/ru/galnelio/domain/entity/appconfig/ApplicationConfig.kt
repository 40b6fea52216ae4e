/*
 * Bundles app-wide flags, the remote config URL and the nested debug, analytics, payment and map
 * configs together.
 */
package ru.galnelio.domain.entity.appconfig

data class ApplicationConfig(
    val isCheckRemoteCity: Boolean,
    val urlRemoteConfig: String,
    val isShowAllCategories: Boolean,
    val debugConfig: DebugConfig,
    val analyticsConfig: AnalyticsConfig,
    val googlePayConfig : GooglePayConfig,
    val mapBoundScale: MapBoundScale,
    val isRedesign : Boolean
) {
}
