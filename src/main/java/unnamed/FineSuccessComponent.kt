package unnamed

import ru.garrotor.fedfeaturefines.success.internal.presentation.viewcontroller.FineSuccessViewController

/** The paid-fine screen's component: its view controller and the app component it was built in. */
interface FineSuccessComponent {
    fun viewController(): FineSuccessViewController
    fun appComponent(): AppComponent
}
