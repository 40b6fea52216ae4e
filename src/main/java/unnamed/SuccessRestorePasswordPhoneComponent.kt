package unnamed

import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.viewcontroller.SuccessRestorePasswordPhoneViewController

/** The component of the screen shown after a password was restored by phone: its view controller. */
interface SuccessRestorePasswordPhoneComponent {
    fun internalViewController(): SuccessRestorePasswordPhoneViewController
}
