package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import ru.garrotor.fixparking.fixparkingterms.internal.presentation.FixParkingTermsScreen

class LinkSpan(
    private val linkColor : Int?,
    private val underlined : Boolean,
    private val target : Any?,
    private val kind : Int
) : ClickableSpan() {
    /**
     * Kind 0 expects a PhoneLinkHolder target (the phone link hands its value to the listener as
     * the profile's editPhone row does) and any other kind the fix-parking coordinator; a
     * mismatched target throws ClassCastException.
     */
    override fun onClick(widget : View) {
        when (kind) {
            0 -> {
                val holder = target as PhoneLinkHolder
                holder.clickListener.onClick(holder.phone, "editPhone")
            }
            else -> {
                val screenModel = target as FixParkingInnerCoordinator
                val screen = FixParkingTermsScreen()
                screenModel.router.navigateTo(screen)
            }
        }
    }

    override fun updateDrawState(ds : TextPaint) {
        super.updateDrawState(ds)
        // A null linkColor keeps the paint's default link color.
        ds.color = linkColor ?: ds.linkColor
        ds.isUnderlineText = underlined
    }
}
