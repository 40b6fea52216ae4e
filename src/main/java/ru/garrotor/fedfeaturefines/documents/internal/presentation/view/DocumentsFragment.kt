/*
 * Android fragment that shows the document list in a RecyclerView with drag support, a collapsible
 * toolbar, a progress indicator and an add-document button. createBinding inflates the layout and
 * checks that the required children exist, and onViewCreated wires the adapter, drag helper,
 * toolbar and button listener. The component passed to setState2 supplies the view controller and
 * the error handler. The controller is registered as a lifecycle observer in onCreate and receives
 * back presses, while render turns each DocumentsState into progress visibility, adapter data,
 * edit mode and toolbar icons.
 */
package ru.garrotor.fedfeaturefines.documents.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.garrotor.fedfeaturefines.documents.internal.presentation.viewcontroller.DocumentsViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.CollapsibleToolbar
import ru.galnelio.coreui.view.MessageView
import unnamed.AppComponentImpl
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentKeys
import unnamed.ComponentOwner
import unnamed.DocumentItem
import unnamed.DocumentsAdapter
import unnamed.DocumentsClickListener
import unnamed.DocumentsCommand
import unnamed.DocumentsComponentProvider
import unnamed.DocumentsState
import unnamed.DragTouchHelper
import unnamed.DrawableUtils
import unnamed.ErrorHandler2
import unnamed.FragmentComponent
import unnamed.FragmentDocumentsBinding
import unnamed.IconRes
import unnamed.IdResources2
import unnamed.ItemTouchCallback
import unnamed.LogErrorResolver
import unnamed.LayoutRes2
import unnamed.NullChecks
import unnamed.ProgressBarBinding
import unnamed.RecyclerCallback
import unnamed.ResStrings
import unnamed.StatefulComponent
import unnamed.Throttler
import unnamed.UiDispatchLambda
import unnamed.ViewFinder
import unnamed.hide
import unnamed.show

class DocumentsFragment : BaseFragment<FragmentDocumentsBinding>(), ComponentKeyProvider, StatefulComponent<FragmentComponent>, RecyclerCallback, ComponentOwner {
    /**
     * The fragment passes itself as the adapter's callback, so drag requests come back through
     * onScroll.
     */
    internal val adapter: DocumentsAdapter = DocumentsAdapter(this)
    internal val throttler = Throttler(0)
    /**
     * The same instance serves as the initial toolbar listener in onViewCreated and is restored by
     * render when edit mode ends.
     */
    private val backClickListener = DocumentsClickListener(this, 0)
    /**
     * Assigned in onViewCreated, so onScroll must not run before then or the lateinit access
     * throws.
     */
    private lateinit var touchHelper: DragTouchHelper
    private lateinit var callback: ItemTouchCallback
    /**
     * Assigned in onViewCreated and read by render, so rendering must happen only after the view
     * exists.
     */
    internal lateinit var toolbar: CollapsibleToolbar
    private lateinit var progress: View
    @Inject lateinit var viewController: DocumentsViewController
    @Inject lateinit var errorResolutionByCase: ErrorHandler2

    override fun getComponentKey(): String
        = ComponentKeys.componentKeyOf(this)

    /**
     * Inflates without attaching to the container. Each required child is looked up by id, and a
     * missing one throws NullPointerException with the resource name.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDocumentsBinding {
        val view = inflater.inflate(LayoutRes2.fragment_documents, container, false)
        val addDocButtonId = IdResources2.add_doc
        val addDocButton = ViewFinder.findChildViewById(view, addDocButtonId) as ButtonWithSubtitle?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(addDocButtonId)))
        val incProgressId = IdResources2.inc_progress
        val incProgress = ViewFinder.findChildViewById<View>(view, incProgressId)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(incProgressId)))
        ProgressBarBinding.bind(incProgress)
        val recyclerViewId = IdResources2.rv_documents
        val recyclerView = ViewFinder.findChildViewById(view, recyclerViewId) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(recyclerViewId)))
        val tvTextId = IdResources2.tv_text
        // tv_text is only checked for presence and is not kept in the binding.
        ViewFinder.findChildViewById(view, tvTextId) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(tvTextId)))
        val userMessageId = IdResources2.user_message
        val userMessage = ViewFinder.findChildViewById(view, userMessageId) as MessageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(userMessageId)))
        // The layout root is cast to CoordinatorLayout, so a different root type throws
        // ClassCastException.
        return FragmentDocumentsBinding(
            view as CoordinatorLayout,
            addDocButton,
            recyclerView,
            userMessage
        )
    }

    override fun getRootView(): View? = binding?.rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the controller so it follows this fragment's lifecycle, which requires
        // viewController to be assigned before onCreate.
        lifecycle.addObserver(viewController)
    }

    override fun provideComponentState(): FragmentComponent {
        // When the initializer yields a builder, it runs against the holder first; otherwise the
        // holder's existing component is returned unchanged.
        val componentBuilder = DocumentsComponentProvider.initializer.current()
        componentBuilder?.invoke(DocumentsComponentProvider.holder)
        return DocumentsComponentProvider.holder.component
    }

    override fun setState2(t: FragmentComponent) {
        // Replaces the field with the provider's instance, and the cast throws if the provider
        // returns another type.
        t.viewControllerProvider.get().let { viewController = it as DocumentsViewController }
        // The app component must be AppComponentImpl for its show-error resolver to be reached.
        val reg = ErrorHandler2(LogErrorResolver(), ((t.appComponent) as AppComponentImpl).showErrorMessageResolverProvider.get())
        NullChecks.checkNotNull(reg)
        errorResolutionByCase = reg
    }

    override fun render(state: Any, prevState: Any?) {
        state as DocumentsState
        // The error is handled on every render while state.error stays non-null.
        state.error?.let {
            errorResolutionByCase.handleError(it, UiDispatchLambda(this, 6)::invoke)
        }
        if (state.isLoading) progress.show() else progress.hide()
        val adapterItems = state.documents.map { DocumentItem(it) }
        // Edit mode is set before updateData, so rows rebound by the update see the new mode.
        adapter.editMode = state.isEditMode
        adapter.updateData(adapterItems)
        // Toolbar icons and the add button change only when documents exist. With an empty list
        // they keep whatever onViewCreated or an earlier render set.
        if (state.documents.isNotEmpty()) {
            // In edit mode the toolbar shows close and done icons with listener codes 2 and 3, and
            // the add button is hidden.
            if (state.isEditMode) {
                toolbar.leftIcon = (DrawableUtils.getDrawable(requireContext(), IconRes.ic_close))
                toolbar.leftIconClickListener = DocumentsClickListener(this, 2)
                toolbar.rightIcon = (DrawableUtils.getDrawable(requireContext(), IconRes.ic_done))
                toolbar.rightIconClickListener = DocumentsClickListener(this, 3)
                binding?.addDocButton?.hide()
            } else {
                toolbar.leftIcon = (
                    DrawableUtils.getDrawable(
                        requireContext(),
                        IconRes.ic_arrow_back
                    )
                )
                // Leaving edit mode restores the shared back listener, an edit icon with code 4,
                // and the add button.
                toolbar.leftIconClickListener = backClickListener
                toolbar.rightIcon = (DrawableUtils.getDrawable(requireContext(), IconRes.ic_edit))
                toolbar.rightIconClickListener = DocumentsClickListener(this, 4)
                binding?.addDocButton?.show()
            }
        }
    }

    override fun onScroll(viewHolder: RecyclerView.ViewHolder) {
        // Called by the adapter; hands the holder to the attached drag helper.
        touchHelper.startDrag(viewHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the same inc_progress view that createBinding requires.
        progress =  (view.findViewById<View>(IdResources2.inc_progress))

        callback = ItemTouchCallback(adapter)
        touchHelper = DragTouchHelper(callback)
        // The callback wraps the adapter, so drag moves are reported to it. If the binding is
        // null, the helper is attached to null.
        touchHelper.attachToRecyclerView(binding?.recyclerView)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // The result is cast to CollapsibleToolbar, which render later needs for its icon
        // properties.
        toolbar = setupToolbar(
            view = view,
            titleRes = ResStrings.fines_section_documents_header,
            iconRes = IconRes.ic_arrow_back,
            clickListener = backClickListener
        ) as CollapsibleToolbar
        binding?.addDocButton?.setOnClickListener(DocumentsClickListener(this, 1))
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed here; the controller decides what happens through BACK_PRESSED.
        viewController.dispatch(DocumentsCommand.BACK_PRESSED)
        return true
    }

    companion object {
        const val initialMode: Int = 0
    }
}
