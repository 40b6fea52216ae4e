package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the about-app screen's layout (fragment_about_app): the version, the links (web portal,
 * user agreement, privacy policy, the map's terms, the third-party libraries), the operator's phone
 * button, the operator's and the city's names, the progress include and the message view.
 */
class AboutAppBinding(
    private val rootView: View,
    val tvVersion: TextView,
    val tvWebPortal: TextView,
    val tvUserAgreement: TextView,
    val tvPrivacyPolicy: TextView,
    val tvTermsYandex: TextView,
    val btnPhone: ButtonWithSubtitle,
    val tvThirdPartyLibraries: TextView,
    val tvBusinessName: TextView,
    val tvCityName: TextView,
    val incProgress: ProgressBinding,
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AboutAppBinding {
            val view = inflater.inflate(R.layout.fragment_about_app, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): AboutAppBinding = AboutAppBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_version),
            ViewFinder.requireChildViewById(view, R.id.tv_web_portal),
            ViewFinder.requireChildViewById(view, R.id.tv_user_agreement),
            ViewFinder.requireChildViewById(view, R.id.tv_privacy_policy),
            ViewFinder.requireChildViewById(view, R.id.tv_terms_yandex),
            ViewFinder.requireChildViewById(view, R.id.btn_phone),
            ViewFinder.requireChildViewById(view, R.id.tv_third_party_libraries),
            ViewFinder.requireChildViewById(view, R.id.tv_business_name),
            ViewFinder.requireChildViewById(view, R.id.tv_city_name),
            ProgressBinding.bind(ViewFinder.requireChildViewById(view, R.id.inc_progress)),
            ViewFinder.requireChildViewById(view, R.id.message_view)
        )
    }
}
