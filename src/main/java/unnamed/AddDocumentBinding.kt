package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.coreui.view.TabLayout

/**
 * Binding of the add-document screen's layout (fragment_add_document): the document type tabs,
 * the document number field, the fine type spinner, the save button, the included progress and
 * the message view (UiDispatchLambda 5 shows the screen's messages there).
 */
class AddDocumentBinding(
    private val rootView: View,
    val tabLayout: TabLayout,
    val documentText: EditText,
    val spinnerFineType: Spinner,
    val saveButton: ButtonWithSubtitle,
    val progress: Progress,
    val messageView: MessageView,
) : ViewBinding {

    /** The document number field, under the name that ObservableFactoryLambda 8 reads it by. */
    val documentNumberInput: EditText
        get() = documentText

    override fun getRoot(): View = rootView

    /** The included progress layout: [progressBar] shows while the document is saved. */
    class Progress(private val rootView: View, val progressBar: View) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddDocumentBinding {
            val view = inflater.inflate(R.layout.fragment_add_document, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): AddDocumentBinding {
            val progress = ViewFinder.requireChildViewById<View>(view, R.id.progress)
            return AddDocumentBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.tab_layout),
                ViewFinder.requireChildViewById(view, R.id.document_text),
                ViewFinder.requireChildViewById(view, R.id.spinner_fine_type),
                ViewFinder.requireChildViewById(view, R.id.save_button),
                Progress(progress, ViewFinder.requireChildViewById(progress, R.id.progressBar)),
                ViewFinder.requireChildViewById(view, R.id.message_view),
            )
        }
    }
}
