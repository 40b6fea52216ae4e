package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View

import ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui.InputEmailFragment

/**
 * Clicks of the e-mail sign-in screen: [kind] 0 is the sign-in button, which sends the e-mail and
 * password entered (at most once a second); any other kind is the eye, which shows or hides the
 * password.
 */
class EmailSignInClickListener(
    private val fragment: InputEmailFragment,
    private val binding: FragmentSignInEmailBinding,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.debounceTimer {
                fragment.viewController.dispatch(
                    SingInByEmailParams(
                        email = binding.tvEmail.text?.toString()?.trim().orEmpty(),
                        password = binding.tvPassword.text?.toString().orEmpty(),
                        cityId = fragment.arguments?.getString("city_id").orEmpty(),
                    )
                )
            }
            else -> {
                fragment.isPasswordVisible = !fragment.isPasswordVisible
                val field = binding.tvPassword
                if (fragment.isPasswordVisible) {
                    field.transformationMethod = null
                    binding.ivEye.setImageResource(DrawableRes.ic_eye)
                } else {
                    field.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.ivEye.setImageResource(DrawableRes.ic_eye_open)
                }
                // Keeps the cursor at the end after the text is redrawn.
                field.setSelection(field.text?.length ?: 0)
            }
        }
    }
}
