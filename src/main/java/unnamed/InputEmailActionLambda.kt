package unnamed

import android.view.View

import ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui.InputEmailFragment

/**
 * Links of the e-mail sign-in screen: [kind] 0 is the toolbar's back arrow (the same as the back
 * key), 1 the registration link, any other kind the forgotten-password link. Each goes to the
 * store with the screen's city.
 */
class InputEmailActionLambda(
    private val fragment: InputEmailFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val cityId = fragment.arguments?.getString("city_id").orEmpty()
        val city = fragment.arguments?.getString("city_name").orEmpty()
        when (kind) {
            0 -> fragment.onBackPressed()
            1 -> fragment.viewController.dispatch(EmailRegistrationClick(cityId, city))
            else -> fragment.viewController.dispatch(EmailForgotPasswordClick(cityId, city))
        }
    }
}
