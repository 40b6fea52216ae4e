/*
 * Hosts the app's main fragment container: it takes its dependencies from the app component, draws
 * the window edge to edge with light system bars and forwards lifecycle events to an injected view
 * controller. getState runs any pending component initializer before returning the bundle, and
 * setState then reads each dependency from the bundle's providers. onResume and onPause pair up:
 * the location provider, the navigator (set in onResumeFragments) and a broadcast receiver for
 * notification dialogs are attached while resumed and released on pause. Back presses go to the
 * container's fragment first, and new intents go to the main flow fragment.
 */
package ru.garrotor.featuremain.main.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsControllerCompat
import javax.inject.Inject
import ru.garrotor.featuremain.R
import ru.garrotor.featuremain.main.viewcontroller.AppViewController
import ru.garrotor.fedfeaturemap.main.internal.presentation.MainScreen
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import ru.galnelio.coreui.activity.BaseGooglePayActivity
import unnamed.ActionHandlerBanner
import unnamed.ActivityResultContractImpl
import unnamed.AppComponentBundle
import unnamed.AppComponentProvider
import unnamed.BackPressControllable
import unnamed.ColorCompat
import unnamed.ComponentKeys
import unnamed.ComponentOwner
import unnamed.DaggerChecks
import unnamed.DefaultRecaller
import unnamed.FileWatcherRunnable
import unnamed.ListenWebViewAction
import unnamed.LocationProvider
import unnamed.NavigatorOwner
import unnamed.NotificationDialogReceiver
import unnamed.PlatformHelper
import unnamed.ScreenCreated
import unnamed.ScreenListener
import unnamed.ScreenNavigator
import unnamed.ScreenResumed
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.WindowDecorApi30
import unnamed.WindowDecorLegacy
import unnamed.runWhenAttached

internal class AppActivity : BaseGooglePayActivity(), StatefulComponent<AppComponentBundle>, ComponentOwner {

    /**
     * Stays null until onCreate, so the safe call in render skips any state rendered before the
     * activity is created.
     */
    private var platform: PlatformHelper? = null

    /**
     * Exists only between onResume and onPause, and is cleared after unregistering so that a
     * second pause does not unregister it again.
     */
    private var receiver: NotificationDialogReceiver? = null

    /**
     * Built on first access, in the first onResumeFragments, and the same navigator is reused on
     * every later resume.
     */
    val lazyNavigatorCommand: ScreenNavigator by lazy { ListenWebViewAction(this, 12).invoke() as ScreenNavigator }

    @Inject
    lateinit var navigatorHolder: NavigatorOwner

    /** [navigatorHolder] under the name that the navigator's factory reads. */
    val navigationHolder: NavigatorOwner
        get() = navigatorHolder

    @Inject
    internal lateinit var viewController: AppViewController

    @Inject
    internal lateinit var locationProvider: LocationProvider

    @Inject
    internal lateinit var screenListener: ScreenListener

    /**
     * Created during construction because activity result launchers have to be registered before
     * the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContractImpl(), TaggedCallback(this, 18))

    override fun render(state: Any, previousState: Any?) {
        // Each render replaces the keep-on-screen condition with a callback bound to the newest
        // state.
        platform?.platform?.setKeepOnScreenCondition(TaggedCallback(state, 19))
    }

    // Member injection from the activity component
    public override fun setState(state: AppComponentBundle) {
        val t = state
        val appComponent = t.appComponent
        val deps = appComponent.buildConfigDepsProvider.get()
        // Each dependency taken from the app component is null-checked before it is assigned,
        // while viewController at the end comes from the bundle's own provider without that check.
        DaggerChecks.checkNotNullFromComponent(deps)
        buildConfigDeps = deps
        val payManager = appComponent.mobileServicePayManagerProvider.get()
        DaggerChecks.checkNotNullFromComponent(payManager)
        mobileServicePayManager = payManager
        val holder = appComponent.navigatorHolderProvider.get()
        DaggerChecks.checkNotNullFromComponent(holder)
        navigatorHolder = holder
        viewController = t.viewControllerProvider.get()
        val location = appComponent.locationProviderProvider.get()
        DaggerChecks.checkNotNullFromComponent(location)
        locationProvider = location
        val listener = appComponent.screenListenerProvider.get()
        DaggerChecks.checkNotNullFromComponent(listener)
        screenListener = listener
    }

    public override fun getState(): AppComponentBundle {
        // Runs the registered initializer, if there is one, before appComponent is read.
        AppComponentProvider.initializerRef.get()?.invoke(AppComponentProvider)
        return AppComponentProvider.appComponent
    }

    public override fun onBackPressed() {
        // A press is consumed only when the container holds a BackPressControllable that returns
        // true; a missing fragment, another fragment type or false ends in finish().
        val isTaskHandled = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BackPressControllable)?.handleBackPressed() == true
        if (isTaskHandled)
            return
        finish()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val platformHelper = PlatformHelper(this)
        // Runs before setContentView, so the layout is inflated after the theme attributes are
        // applied.
        platformHelper.platform.applyThemeAttributes()
        this.platform = platformHelper
        setContentView(R.layout.activity_main)
        window?.run {
            // Passing false on both paths lets content draw behind the status and navigation bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowDecorApi30.setDecorFitsSystemWindows(this, false)
            } else {
                WindowDecorLegacy.setDecorFitsSystemWindows(this, false)
            }
            // Light-appearance bars use dark icons, which suits the white navigation bar and
            // transparent status bar set below.
            WindowInsetsControllerCompat(this, decorView).run {
                isAppearanceLightNavigationBars = true
                isAppearanceLightStatusBars = true
            }
            navigationBarColor = ColorCompat.getColor(baseContext, R.color.white)
            statusBarColor = ColorCompat.getColor(baseContext, android.R.color.transparent)
        }
        // The !! throws if the inflated layout has no fragmentContainer.
        findViewById<FrameLayout>(R.id.fragmentContainer)!!.runWhenAttached(DefaultRecaller.DEFAULT)
        // The observer is added before ScreenCreated is dispatched.
        lifecycle.addObserver(viewController)
        viewController.dispatch(ScreenCreated)
    }

    public override fun onPause() {
        // Location and navigator are released before super.onPause, and the receiver after it, in
        // reverse of onResume.
        locationProvider.detach()
        navigatorHolder.removeNavigator()
        super.onPause()
        receiver?.let {
            unregisterReceiver(it)
        }
        receiver = null
    }

    public override fun onResume() {
        locationProvider.attach(this)
        super.onResume()
        viewController.dispatch(ScreenResumed)
        // Listens for two actions, and on API 33+ the receiver is registered as not exported so
        // that other apps cannot send to it.
        val filter = IntentFilter().apply {
            addAction("SHOW_FIFTEEN_MINUTES_DIALOG_ACTION")
            addAction("SHOW_HAS_EXPIRED_DIALOG_ACTION")
        }
        receiver = NotificationDialogReceiver(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Set after fragments have resumed and removed again in onPause.
        navigatorHolder.setNavigator(lazyNavigatorCommand)
    }

    /**
     * A link that opens the running activity (singleTask: a payment page's return from the browser, a tapped
     * notification) becomes its intent, and the main flow (on the back stack under its screen's key) takes it
     * as its launch link and its extras as the notification's, as at launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls then return this link instead of the launch intent.
        setIntent(intent)
        (supportFragmentManager.findFragmentByTag(MainScreen::class.java.name) as? MainFlowFragment)
            ?.let {
                FileWatcherRunnable(it, 22).run()
                it.viewController.dispatch(ActionHandlerBanner(intent.extras))
            }
    }

    override fun getComponentKey(): String = ComponentKeys.keyFor(this)
}
