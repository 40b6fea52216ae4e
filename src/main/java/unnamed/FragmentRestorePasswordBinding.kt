package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.coreui.view.TabLayout
import ru.galnelio.coreui.widget.PrefixedPhoneEditText

/**
 * Binding of the password restore screen's layout (fragment_restore_password): the next button,
 * the e-mail and phone fields (one shown at a time), the tabs that choose between them, the note
 * and the message view.
 */
class FragmentRestorePasswordBinding(
    private val root: CoordinatorLayout,
    val btnRestoreNext: ButtonWithSubtitle,
    val etEmail: AppCompatEditText,
    val etPhone: PrefixedPhoneEditText,
    val tabLayout: TabLayout,
    val tvRestoreInfo: TextView,
    val userMessage: MessageView
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentRestorePasswordBinding = FragmentRestorePasswordBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.btn_restore_next),
            ViewFinder.requireChildViewById(view, R.id.et_email),
            ViewFinder.requireChildViewById(view, R.id.et_phone),
            ViewFinder.requireChildViewById(view, R.id.tab_layout),
            ViewFinder.requireChildViewById(view, R.id.tv_restore_info),
            ViewFinder.requireChildViewById(view, R.id.user_message)
        )
    }
}
