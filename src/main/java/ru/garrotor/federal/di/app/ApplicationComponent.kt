/*
 * Gathers the application's host and service interfaces into one interface, so a single
 * application-level object can be handed out wherever any of them is needed. It declares no
 * members of its own: everything it offers comes from its inherited supertypes. It carries the
 * javax.inject Singleton scope annotation, which marks it as application-scoped. Whatever
 * implements it must supply every abstract member of every listed supertype.
 */
package ru.garrotor.federal.di.app

import javax.inject.Singleton
import unnamed.AbonementHost
import unnamed.AccountHost
import unnamed.ActivityHost
import unnamed.AnalyticsHost
import unnamed.AppComponentsHost
import unnamed.BillingHost
import unnamed.BiometricHost
import unnamed.BlankHost
import unnamed.CacheHost
import unnamed.CameraHost
import unnamed.ChatHost
import unnamed.CityHost
import unnamed.ClockHost
import unnamed.ComponentBaseHost
import unnamed.ComponentContainerHost
import unnamed.ComponentsHost
import unnamed.ConfigHost
import unnamed.ContainerDependencies
import unnamed.CoroutineHost
import unnamed.DeepLinkHost
import unnamed.DependencyHolder
import unnamed.ErrorHost
import unnamed.EventHost
import unnamed.ExportHost
import unnamed.ExternalHost
import unnamed.FeatureHost
import unnamed.FilterHost
import unnamed.FlagHost
import unnamed.FormHost
import unnamed.GeoHost
import unnamed.GrantHost
import unnamed.HistoryHost
import unnamed.ImageHost
import unnamed.ImportHost
import unnamed.LaunchHost
import unnamed.LinkHost
import unnamed.LocationHost
import unnamed.LoggerHost
import unnamed.MapHost
import unnamed.MapLayerHost
import unnamed.MessagesHost
import unnamed.MetricsHost
import unnamed.ModuleHost
import unnamed.NetworkHost
import unnamed.NotificationHost
import unnamed.OnboardingHost
import unnamed.ParkingHost
import unnamed.PaymentHost
import unnamed.PermissionsHost
import unnamed.PhoneHost
import unnamed.PhotoHost
import unnamed.PreferenceHost
import unnamed.ProfileHost
import unnamed.PushHost
import unnamed.QrHost
import unnamed.ReceiptHost
import unnamed.RegionHost
import unnamed.ReportHost
import unnamed.ReservationHost
import unnamed.RouterHost
import unnamed.ScanHost
import unnamed.ScreenHost
import unnamed.SearchHost
import unnamed.ServiceFacade
import unnamed.ServiceHost
import unnamed.ServicesHost
import unnamed.SessionHost
import unnamed.SessionService
import unnamed.SettingsHost
import unnamed.ShareHost
import unnamed.StorageHost
import unnamed.SupportHost
import unnamed.SyncHost
import unnamed.TariffHost
import unnamed.ThemeHost
import unnamed.TicketService
import unnamed.TimerHost
import unnamed.VehicleHost
import unnamed.WalletHost
import unnamed.WidgetHost

/**
 * The order of supertypes has no effect, because Kotlin merges the members of all listed
 * interfaces into one set. If two supertypes declare the same member and more than one gives it a
 * default body, Kotlin requires an explicit override inside this interface, so adding a supertype
 * can force one here. Removing a supertype removes its members from everything typed as
 * ApplicationComponent. SessionService, TicketService and ServiceFacade are inherited in the same
 * way as the Host interfaces.
 */
@Singleton
interface ApplicationComponent : ServicesHost, AppComponentsHost, DependencyHolder,
    BillingHost, AbonementHost, ActivityHost, BiometricHost, CacheHost, CameraHost, CityHost,
    NotificationHost, ClockHost, ChatHost, ContainerDependencies, CoroutineHost, ProfileHost,
    ConfigHost, AnalyticsHost, ErrorHost, DeepLinkHost, ComponentContainerHost, EventHost,
    SessionService, OnboardingHost, WalletHost, FeatureHost, ExportHost, ExternalHost, FilterHost,
    VehicleHost, ModuleHost, TicketService,
    BlankHost, QrHost, PreferenceHost, ScanHost, ShareHost, LinkHost, ComponentsHost,
    TimerHost, FlagHost, ComponentBaseHost,
    FormHost, GeoHost, GrantHost, HistoryHost, ImageHost, ImportHost, LaunchHost, LocationHost,
    MapHost, MapLayerHost, MessagesHost, MetricsHost, NetworkHost, PaymentHost, PermissionsHost,
    PhoneHost, PhotoHost, PushHost, ReceiptHost, ReportHost, ReservationHost, RegionHost,
    RouterHost, ScreenHost, SearchHost, ServiceFacade, ServiceHost, SessionHost, SettingsHost,
    StorageHost, SupportHost, SyncHost, TariffHost, ThemeHost, WidgetHost, LoggerHost,
    ParkingHost, AccountHost
