package unnamed

import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of a screen's layout, made by the screen from its inflated views: the root and the views
 * that the screen uses.
 */
class EditFullNameBinding(
    private val rootView: CoordinatorLayout,
    val btnContinue: ButtonWithSubtitle,
    val firstNameEt: AppCompatEditText,
    val lastNameEt: AppCompatEditText,
    val middleNameEt: AppCompatEditText,
    val progressBar: ProgressBar,
    val userMessage: MessageView
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView
}
