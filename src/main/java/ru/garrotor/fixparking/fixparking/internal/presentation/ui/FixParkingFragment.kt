/*
 * Displays completed reservations in a RecyclerView under a toolbar and a loading group, and sends
 * user intent to FixParkingViewController as actions. getState obtains the component from
 * FixParkingComponentProvider, and setState copies the view controller and error resolver out of
 * it. Both lateinit fields must be set before onCreate registers the controller as a lifecycle
 * observer. renderState then maps each FixParkingState onto the views.
 */
package ru.garrotor.fixparking.fixparking.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import ru.garrotor.fixparking.fixparking.internal.presentation.viewcontroller.FixParkingViewController

import unnamed.StateRenderer
import unnamed.AppComponent
import unnamed.BackAction
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ClickActionListener
import unnamed.ComponentKeyProvider
import unnamed.ComponentKeys
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.ErrorHandler
import unnamed.FixParkingBinding
import unnamed.FixParkingComponent
import unnamed.FixParkingComponentProvider
import unnamed.FixParkingState
import unnamed.Preconditions
import unnamed.ReloadAction
import unnamed.TaggedCallback
import unnamed.StatefulComponent
import unnamed.ResourceKeysCompleted

class FixParkingFragment : BaseFragment<FixParkingBinding>(), StatefulComponent<FixParkingComponent>,
    ComponentOwner, StateRenderer<FixParkingState>, ComponentKeyProvider {

    @Inject
    lateinit var viewController: FixParkingViewController

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    override fun getState(): FixParkingComponent {
        // Lets the provider build its component before it is read
        FixParkingComponentProvider.initializer.get()?.invoke(FixParkingComponentProvider)
        return FixParkingComponentProvider.component
    }

    /**
     * The cast throws if appComponent is not an AppComponent. The resolver also goes through
     * Preconditions.checkNotNull before it is stored.
     */
    override fun setState(state: FixParkingComponent) {
        viewController = state.viewControllerProvider.get()
        val errorResolver = (state.appComponent as AppComponent).getErrorResolver()
        Preconditions.checkNotNull(errorResolver)
        errorResolutionByCase = errorResolver
    }

    /**
     * Built with the fragment, not the view, so one adapter and its items survive view recreation
     * and are reattached in onViewCreated.
     */
    private val adapter = BankCardsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            view,
            ResourceKeysCompleted.fixparking_fixparking_title,
            null,
            DrawableRes.ic_arrow_back,
            backClickListener
        )
        // With a null binding these calls are skipped without error.
        binding?.rvCompletedReservations?.adapter = adapter
        binding?.rvCompletedReservations?.layoutManager = LinearLayoutManager(requireContext())

        adapter.itemClickListener = TaggedCallback(this, 25)
    }

    override fun renderState(state: FixParkingState, prevState: Any?) {
        with(state) {
            // The retry lambda dispatches ReloadAction. The loading and content updates below
            // still run in the same pass.
            error?.let { errorResolutionByCase.handleError(it, { viewController.dispatch(ReloadAction) }) }
            if (isLoading.not()) {
                binding?.loadingGroup?.showContent()
            } else {
                binding?.loadingGroup?.showLoading()
            }
            // Items are set on every state, whatever its error or loading flag. prevState is never
            // read.
            adapter.setItems(state.content, true)
        }
    }

    override fun getContentView(): View? {
        return binding?.root
    }

    /**
     * Returns true to consume the press and leaves navigation to the controller through
     * BackAction.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackAction)
        return true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FixParkingBinding {
        return FixParkingBinding.inflate(inflater, container, false)
    }

    /**
     * This is a property initializer, so the listener exists from construction, before
     * onViewCreated hands it to setupToolbar.
     */
    private val backClickListener = ClickActionListener(this, 18)

    override fun getComponentKey(): String = ComponentKeys.componentKeyOf(this)

    companion object {
        const val defaultCode = 0

        fun newInstance() = FixParkingFragment()
    }
}
