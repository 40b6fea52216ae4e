package unnamed

import ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui.InputEmailFragment

/** The email sign-in screen's component: it injects the screen's dependencies. */
interface SingInByEmailComponent {
    fun inject(fragment: InputEmailFragment)
}
