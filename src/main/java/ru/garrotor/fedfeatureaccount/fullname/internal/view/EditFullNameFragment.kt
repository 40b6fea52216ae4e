/*
 * Hosts the form for editing first, last and middle name. getState takes its component from
 * EditFullNameComponentHolder after an optional hook runs on the holder, and setState pulls the
 * view controller and the error resolver from it. User input goes out through the listeners built
 * in onViewCreated: the toolbar icon, the continue button and edits in the three fields. Back
 * press dispatches EditFullNameBackAction. Results come back through render as a list of one-shot
 * events, which fill fields, open error dialogs, switch the button style and toggle the progress
 * state.
 */
package ru.garrotor.fedfeatureaccount.fullname.internal.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import javax.inject.Inject
import ru.garrotor.fedfeatureaccount.fullname.internal.viewcontroller.EditFullNameViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.coreui.view.shadowlayout.ShadowLayout
import unnamed.AppComponentImpl
import unnamed.BaseFragment
import unnamed.ButtonDisabledItem
import unnamed.ButtonEnabledItem
import unnamed.ButtonStyle
import unnamed.ComponentChecks
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DialogOkListener
import unnamed.DrawableRes
import unnamed.EditFullNameBackAction
import unnamed.EditFullNameBinding
import unnamed.EditFullNameComponent
import unnamed.EditFullNameComponentHolder
import unnamed.EditFullNameEvent
import unnamed.EditFullNameState
import unnamed.ErrorOccurredResolutionByCase
import unnamed.ErrorResult5
import unnamed.FirstNameError
import unnamed.FullNameClickListener
import unnamed.GreetingItem
import unnamed.IdRes2
import unnamed.LastNameError
import unnamed.LastNameItem
import unnamed.LayoutIds5
import unnamed.MessageException
import unnamed.MiddleNameError
import unnamed.MiddleNameItem
import unnamed.ProfileStringRes
import unnamed.ProgressHiddenItem
import unnamed.ProgressVisibleItem
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.TextChangeHandler
import unnamed.TextChangeWatcher
import unnamed.ViewFinder
import unnamed.getClassName
import androidx.appcompat.app.AlertDialog

internal class EditFullNameFragment : BaseFragment<EditFullNameBinding>(),
    ComponentOwner,
    ComponentKeyProvider, StatefulComponent<EditFullNameComponent> {

    companion object {
        const val defaultCode = 0
    }

    /**
     * setState assigns this from the app component. render needs it for every ErrorResult5 event,
     * and it throws UninitializedPropertyAccessException if read before being set.
     */
    @Inject
    lateinit var errorResolutionByCase: ErrorOccurredResolutionByCase

    @Inject
    lateinit var viewController: EditFullNameViewController

    /**
     * Built from the current binding on each access, so a recreated view is always the one used.
     */
    private val inputFields: List<AppCompatEditText?>
        get() = listOf<AppCompatEditText?>(
            binding?.firstNameEt,
            binding?.lastNameEt,
            binding?.middleNameEt,
        )

    override fun getComponentKey(): String {
        return getClassName()
    }

    /**
     * Only the events list changes the views, and a null list leaves them as they are. Events
     * apply in list order: a list holding ProgressVisibleItem and then ProgressHiddenItem ends
     * with the bar gone and the fields enabled.
     */
    override fun render(state: Any, events: Any?) {
        state as EditFullNameState
        // Because of type erasure, this cast checks only that the value is a List and says nothing
        // about its elements.
        events as List<EditFullNameEvent>?
        events?.forEach { event ->
            when (event) {
                is ErrorResult5 -> errorResolutionByCase.handleError(
                    event.throwable,
                    TextChangeHandler(
                        this,
                        3
                    )
                )

                is MessageException -> binding?.userMessage?.showMessage(event.message)
                is LastNameError -> {
                    // Each name error opens its own dialog, so a list carrying both LastNameError
                    // and FirstNameError shows two dialogs, one over the other.
                    binding?.lastNameEt.showErrorDialog(event.message)
                }
                is FirstNameError -> {
                    binding?.firstNameEt.showErrorDialog(event.message)
                }
                is MiddleNameError -> {
                    binding?.middleNameEt.showErrorDialog(event.message)
                }
                is GreetingItem -> {
                    binding?.firstNameEt?.setText(event.firstName)
                }
                is LastNameItem -> {
                    binding?.lastNameEt?.setText(event.lastName)
                }
                is MiddleNameItem -> binding?.middleNameEt?.setText(event.middleName)
                is ButtonEnabledItem -> binding?.btnContinue?.apply {
                    // The button state is driven only by these two events, so it keeps its last
                    // style until the next one arrives.
                    setState(ButtonStyle.SECONDARY_ACTIVE)
                }
                is ButtonDisabledItem -> binding?.btnContinue?.apply {
                    setState(ButtonStyle.DISABLE)
                }
                is ProgressHiddenItem -> {
                    // Hiding progress re-enables all three name fields, undoing
                    // ProgressVisibleItem. The continue button is not changed here.
                    binding?.progressBar?.visibility = View.GONE
                    inputFields.forEach {
                        it?.isEnabled = true
                    }
                }
                is ProgressVisibleItem -> {
                    binding?.progressBar?.visibility = View.VISIBLE
                    // inputFields is rebuilt from the current binding, and a null field is skipped
                    // by the safe call, so this is a no-op when the view is gone.
                    inputFields.forEach {
                        it?.isEnabled = false
                    }
                }
            }
        }
    }

    override fun setState(state: EditFullNameComponent) {
        viewController = (state.viewControllerProvider.get() as EditFullNameViewController)
        // The app component is cast to AppComponentImpl, so any other implementation throws
        // ClassCastException. The resolver goes through checkProvided before it is stored.
        val errorHandler = (state.appComponent as AppComponentImpl).provideErrorResolutionByCase()
        ComponentChecks.checkProvided(errorHandler)
        errorResolutionByCase = errorHandler
    }

    override fun getState(): EditFullNameComponent {
        // The hook is optional and, unlike the email screen's hook, receives only the holder. When
        // provideHook returns null, the holder's component is returned unchanged.
        EditFullNameComponentHolder.hooks.provideHook()
            ?.invoke(EditFullNameComponentHolder.instance)
        return EditFullNameComponentHolder.instance.component
    }

    override fun onBackPressed(): Boolean {
        // This always returns true, so back is reported as handled after the action is dispatched
        // to the controller.
        viewController.dispatch(EditFullNameBackAction)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar icon and the continue button get FullNameClickListener instances that differ
        // only in their integer argument, 0 and 1.
        setupToolbar(
            view = view,
            titleRes = ProfileStringRes.fio,
            subtitle = null,
            iconRes = DrawableRes.ic_close,
            clickListener = FullNameClickListener(
                this,
                0
            ),
        )

        binding?.btnContinue?.setOnClickListener(
            FullNameClickListener(
                this,
                1
            )
        )
        // Each name field gets its own watcher, with TextChangeHandler indexes 0 to 2. Index 3 is
        // the one render passes to the error resolver.
        TextChangeWatcher(binding?.firstNameEt, TextChangeHandler(this, 0))
        TextChangeWatcher(binding?.lastNameEt, TextChangeHandler(this, 1))
        TextChangeWatcher(binding?.middleNameEt, TextChangeHandler(this, 2))
    }

    /**
     * Every call builds and shows a new dialog, and no reference to it is kept. requireContext
     * throws IllegalStateException if the fragment is not attached at that moment.
     */
    fun AppCompatEditText?.showErrorDialog(errorMessage: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(ProfileStringRes.couldnt_save))
        builder.setMessage(errorMessage)
        val positiveText = getString(StringRes.ok)
        val okListener = DialogOkListener(this, 1)
        // The positive button is set on the builder before create().
        builder.setPositiveButton(positiveText, okListener)
        // create() builds the dialog from everything set on the builder so far, so the title,
        // message and button must be set before this call.
        val dialog: Dialog = builder.create()
        dialog.show()
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditFullNameBinding {
        val rootView = inflater.inflate(
            LayoutIds5.fragment_edit_full_name, container,
            false
        )
        // Each required view is looked up by ID. A missing one throws NullPointerException naming
        // the resource entry, so a layout change that drops an ID fails at inflation.
        val btnContinue = ViewFinder.findChildViewById(rootView, IdRes2.btn_continue) as ButtonWithSubtitle?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.btn_continue)
                )
            )
        val firstNameEt = ViewFinder.findChildViewById(rootView, IdRes2.firstNameEt) as AppCompatEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.firstNameEt)
                )
            )
        val firstNameHeaderTv = ViewFinder.findChildViewById(rootView, IdRes2.firstNameHeaderTv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.firstNameHeaderTv)
                )
            )
        val lastNameEt = ViewFinder.findChildViewById(rootView, IdRes2.lastNameEt) as AppCompatEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.lastNameEt)
                )
            )
        val lastNameHeaderTv = ViewFinder.findChildViewById(rootView, IdRes2.lastNameHeaderTv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.lastNameHeaderTv)
                )
            )
        val llContainer = ViewFinder.findChildViewById(rootView, IdRes2.ll_container) as ShadowLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.ll_container)
                )
            )
        val middleNameEt = ViewFinder.findChildViewById(rootView, IdRes2.middleNameEt) as AppCompatEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.middleNameEt)
                )
            )
        val middleNameHeaderTv = ViewFinder.findChildViewById(rootView, IdRes2.middleNameHeaderTv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.middleNameHeaderTv)
                )
            )
        val progressBar = ViewFinder.findChildViewById(rootView, IdRes2.progressBar) as ProgressBar?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.progressBar)
                )
            )
        val userMessage = ViewFinder.findChildViewById(rootView, IdRes2.user_message) as MessageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.user_message)
                )
            )
        // The root is cast to CoordinatorLayout, so a layout with another root type throws
        // ClassCastException here.
        return EditFullNameBinding(
            rootView as CoordinatorLayout,
            btnContinue,
            firstNameEt,
            lastNameEt,
            middleNameEt,
            progressBar,
            userMessage
        )
    }

}
