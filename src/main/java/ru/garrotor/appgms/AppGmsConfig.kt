package ru.garrotor.appgms

import ru.galnelio.coreconfiguration.appication.AppConfig

/**
 * The configuration of the Google-services flavour: Google Pay on, no crash monitoring, the
 * default map scaling, and the classic (not redesigned) screens.
 */
class AppGmsConfig : AppConfig.BaseAppConfig() {

    override val analytics: AppConfig.AnalyticsAppConfig = object : AppConfig.AnalyticsAppConfig() {
        // No Metrica key is built into this flavour: the empty key activates the reporter without
        // an account.
        override val yandexMetricaKey: ByteArray = ByteArray(0)
    }

    override val debugAndMonitoring: AppConfig.DebugAndMonitoringAppConfig =
        object : AppConfig.DebugAndMonitoringAppConfig() {}

    override val googlePay: AppConfig.GooglePayAppConfig = object : AppConfig.GooglePayAppConfig() {
        override val isGooglePayEnabled: Boolean = true
    }

    override val mapBoundsScaleFactor: AppConfig.MapBoundsScaleFactor = AppConfig.MapBoundsScaleFactor()

    override val isRedesign: Boolean = false
}
