package unnamed

import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment

/** The password restore screen's component: it injects the screen's dependencies. */
interface RestorePasswordComponent {
    fun inject(fragment: RestorePasswordFragment)
}
