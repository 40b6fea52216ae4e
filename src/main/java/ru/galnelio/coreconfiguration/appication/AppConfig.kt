/*
 * Describes app-wide settings as an interface whose nested classes supply defaults. BaseAppConfig
 * fixes three values, while the analytics, monitoring and payment groups are abstract classes that
 * implementations subclass, overriding open flags and supplying the abstract key.
 */
package ru.galnelio.coreconfiguration.appication

interface AppConfig {

    val analytics : AnalyticsAppConfig
    val debugAndMonitoring : DebugAndMonitoringAppConfig
    val googlePay: GooglePayAppConfig
    val mapBoundsScaleFactor: MapBoundsScaleFactor
    val isCheckRemoteCity: Boolean
    val isRedesign : Boolean
    val isShowAllCategories : Boolean
    val getUrlRemoteConfig : String

    /**
     * All four zoom-band factors default to 1f, and each is open, so a subclass may override any
     * one band.
     */
    open class MapBoundsScaleFactor(
        open val ZOOM_MORE_0_LESS_16: Float = 1f,
        open val ZOOM_MORE_16_LESS_17: Float = 1f,
        open val ZOOM_MORE_17_LESS_18: Float = 1f,
        open val ZOOM_MORE_18: Float = 1f,
    )

    abstract class BaseAppConfig : AppConfig {
        override val isCheckRemoteCity = false
        override val isShowAllCategories = false
        /**
         * A relative path with no scheme or host.
         */
        override val getUrlRemoteConfig  =  "mobileapi/config/mobileFeatures_1.json"
    }

    abstract class DebugAndMonitoringAppConfig {
        open val isMonitoringEnabled: Boolean = false
    }

    abstract class AnalyticsAppConfig {
        open val isFlurryEnabled: Boolean = false
        open val isFireBaseAnalyticsEnable: Boolean = true
        /**
         * Has no default, so every concrete analytics config must provide this key.
         */
        abstract val yandexMetricaKey: ByteArray
    }

    abstract class GooglePayAppConfig {
        open val isGooglePayEnabled: Boolean = false
    }

}
