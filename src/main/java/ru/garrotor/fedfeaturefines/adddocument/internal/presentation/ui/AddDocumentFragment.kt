/*
 * Shows the add-document screen: document-type tabs, a masked number field and a save button.
 * Every user input is forwarded to AddDocumentViewController as an action. Dependencies can also
 * come through setState from the ViewComponentHolder that getState returns, and onCreate registers
 * the controller as a lifecycle observer. render draws each AddDocumentState as progress
 * visibility, error handling, the save button style and the selected tab.
 */
package ru.garrotor.fedfeaturefines.adddocument.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.viewcontroller.AddDocumentViewController
import ru.galnelio.domain.entity.userdocument.UserDocumentType
import unnamed.AddDocumentAction
import unnamed.AddDocumentBinding
import unnamed.AddDocumentState
import unnamed.AppComponentImpl
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.ComponentKeyProvider
import unnamed.ComponentKeys
import unnamed.ComponentOwner
import unnamed.DocumentVerified
import unnamed.AddDocumentFeature
import unnamed.ErrorResolver
import unnamed.MaskTextWatcher
import unnamed.DrawableRes
import unnamed.ResStrings
import unnamed.StatefulComponent
import unnamed.Tab
import unnamed.Throttler
import unnamed.UiDispatchLambda
import unnamed.ViewComponentHolder

class AddDocumentFragment : BaseFragment<AddDocumentBinding>(),
    StatefulComponent<Any>, ComponentOwner, ComponentKeyProvider {

    /**
     * Must be set, by injection or by setState, before onCreate runs, because onCreate registers
     * it as a lifecycle observer and every listener dispatches to it.
     */
    @Inject
    lateinit var viewController: AddDocumentViewController

    @Inject
    lateinit var errorResolutionByCase: ErrorResolver

    /**
     * Holds the tab order: UserDocumentType's declaration order with UNKNOWN left out, filled once
     * per fragment instance by init.
     */
    private val documentTypes = mutableListOf<UserDocumentType>()

    internal val debouncer = Throttler(1000L)

    init {
        UserDocumentType.values()
            .forEach { userDocumentType ->
                if (userDocumentType != UserDocumentType.UNKNOWN) documentTypes.add(userDocumentType)
            }
    }

    // Runs the registered component initializer, if any, and returns the feature component
    override fun getState(): Any {
        AddDocumentFeature.initializer.get()?.invoke(AddDocumentFeature.holder)
        return AddDocumentFeature.holder.component
    }

    override fun setState(t: Any) {
        // A state that is not a ViewComponentHolder throws ClassCastException here.
        val holder = t as ViewComponentHolder
        viewController = holder.viewController.get() as AddDocumentViewController
        val errorResolution = (holder.appComponent as AppComponentImpl).errorResolutionByCase()
        // A null error resolver fails with IllegalStateException, so both fields are replaced
        // together or setState throws before the resolver is assigned.
        checkNotNull(errorResolution)
        errorResolutionByCase = errorResolution
    }

    override fun render(state: Any, extra: Any?) {
        val documentState = state as AddDocumentState
        binding?.progress?.progressBar?.run {
            // INVISIBLE keeps the progress bar's layout space, so showing and hiding it does not
            // shift the screen.
            visibility =
                if (documentState.isLoading) View.VISIBLE
                else View.INVISIBLE
        }

        // The error is handed over again on every render while the state still holds it.
        documentState.error?.let { error ->
            errorResolutionByCase.handleError(error, UiDispatchLambda(this, 5)::invoke)
        }

        binding?.saveButton?.setState(
            if (documentState.isDocumentVerified) ButtonStyle.ACTIVE_WITH_SHADOW
            else ButtonStyle.DISABLE
        )

        // Tabs are rebuilt on each render. Only the tab whose type equals the state's type is
        // selected. For example, with state type STS, the STS tab is true and all others are
        // false.
        binding?.tabLayout?.renderTabs(
            documentTypes.map { documentType ->
                Tab(
                    when (documentType) {
                        // Every type other than STS, including any added later, gets the
                        // driver-license label.
                        UserDocumentType.STS -> getString(ResStrings.fines_sts)
                        else -> getString(ResStrings.fines_driver_license)
                    },
                    documentType == documentState.documentType,
                    documentType,
                    null
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            view,
            ResStrings.add_document_title,
            null,
            DrawableRes.ic_arrow_back
        ) { onBackPressed() }

        binding?.let { binding ->
            binding.saveButton.setOnClickListener {
                viewController.dispatch(AddDocumentAction.OnSaveClicked)
            }
            // tab.id must be a UserDocumentType, or the cast throws ClassCastException.
            binding.tabLayout.setOnTabSelectedListener { tab -> viewController.dispatch(AddDocumentAction.OnDocumentTypeSelected(tab.id as UserDocumentType)) }
            // unmaskedText is what reaches the store. complete is compared with true, so a null or
            // non-Boolean value counts as not verified.
            binding.documentText.addTextChangedListener(
                MaskTextWatcher(
                    mask = "[00]{ }[__]{ }[000000]",
                    needPlaceholders = false,
                    editText = binding.documentText
                ) { text, unmaskedText, complete: Any?, _: Any? ->
                    if (text.isNotEmpty()) {
                        // Throttled to once per 1000 ms so fast typing does not flood the store; a
                        // number that fills the mask may be saved.
                        debouncer.invoke {
                            viewController.dispatch(AddDocumentAction.OnDocumentEntered(unmaskedText))
                            viewController.dispatch(DocumentVerified(complete == true))
                        }
                    } else {
                        // An empty field skips the throttler, so the blank value reaches the store
                        // at once and no DocumentVerified is dispatched. The throttler is then
                        // stopped.
                        viewController.dispatch(AddDocumentAction.OnDocumentEntered(""))
                        debouncer.stop()
                    }
                }
            )
        }
    }

    override fun getRootView(): View? = binding?.root

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AddDocumentBinding {
        return AddDocumentBinding.inflate(inflater, container, false)
    }

    override fun getComponentKey(): String
        = ComponentKeys.keyOf(this)

    /**
     * Both the system back press and the toolbar arrow end here. Back is routed through the store
     * as OnBack, and true reports it as handled.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(AddDocumentAction.OnBack)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    /**
     * newInstance takes no arguments, so the fragment carries no Bundle and its state comes only
     * from the store.
     */
    companion object {
        fun newInstance(): AddDocumentFragment = AddDocumentFragment()
    }
}
