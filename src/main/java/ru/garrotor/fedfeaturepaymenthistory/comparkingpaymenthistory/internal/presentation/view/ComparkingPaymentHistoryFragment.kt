/*
 * Shows a paged payment history list, or an empty-state label when a finished load returns
 * nothing. getState runs the holder's initializer, if one is set, and returns the component.
 * setState casts that component and takes the view controller from its provider. Injection or
 * setState must set the controller before onCreate registers it as a lifecycle observer.
 * onViewCreated finds the list and the label and attaches the adapter, and render reaches both
 * through safe calls, so a state that arrives without a view only updates the adapter.
 */
package ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.viewcontroller.ComparkingPaymentHistoryViewController

import unnamed.BaseFragment
import unnamed.ComparkingComponentHolder
import unnamed.ComparkingPaymentHistoryComponent
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.IdResources
import unnamed.UiLambda
import unnamed.PaymentHistoryAdapter
import unnamed.PaymentHistoryBinding
import unnamed.ComparkingPaymentHistoryState
import unnamed.ProviderLambda
import unnamed.StatefulComponent

class ComparkingPaymentHistoryFragment : BaseFragment<PaymentHistoryBinding>(), ComponentOwner,
    ComponentKeyProvider, StatefulComponent<Any> {

    /**
     * Lateinit, so reading it in onCreate throws UninitializedPropertyAccessException unless
     * injection or setState has already set it.
     */
    @Inject lateinit var viewController: ComparkingPaymentHistoryViewController
    /**
     * Belongs to the fragment instance, not the view, so it keeps its items when the view is
     * recreated and is attached again in onViewCreated.
     */
    private val adapter = PaymentHistoryAdapter()
    private var recyclerView: RecyclerView? = null

    /**
     * The cast fails for any state type other than ComparkingPaymentHistoryState. Nothing is redrawn unless
     * isChangeContent is set.
     */
    override fun render(state: Any, oldState: Any?) {
        state as ComparkingPaymentHistoryState

        if (state.isChangeContent) {
            val isLoading = state.isLoading
            val content = state.content

            // While loading, the visibility of the list and the label stays as it was and only the
            // adapter below is updated.
            if (!isLoading) {
                binding?.contentView?.showContent()
                // A finished load with zero items shows the label and hides the list.
                if (content.isEmpty()) {
                    noOperationView?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                } else {
                    noOperationView?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                }
            }

            adapter.isFinished = state.isFinishedPaginator
            // Collection plus builds a new list, so content itself is never changed; with 20
            // entries and paging unfinished, 21 items are set, with the progress item last.
            var items: Collection<Any?> = content
            // While paging is not finished, a progress item is appended to the list
            if (!adapter.isFinished) {
                // progressItem stays null until onViewCreated assigns it, so states rendered
                // before then get no progress item.
                adapter.progressItem?.let { items = items + it.invoke() }
            }
            adapter.setItems(items, true)
        }
    }

    private var noOperationView: TextView? = null

    override fun setState(component: Any) {
        component as ComparkingPaymentHistoryComponent
        viewController = component.viewControllerProvider.get()
    }

    override fun getState(): Any {
        ComparkingComponentHolder.initializer.get()?.invoke(ComparkingComponentHolder)
        return ComparkingComponentHolder.comParkingPaymentHistoryComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(IdResources.recycler_view)
        noOperationView = view.findViewById(IdResources.tv_no_operation)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context)
            adapter.attach(it, UiLambda(this, 9))
            adapter.progressItem = ProviderLambda.progressItemFactory
        }
    }

    override fun getRootView(): View? = binding?.rootView
    override fun createView(inflater: LayoutInflater, container: ViewGroup?) =
        PaymentHistoryBinding.inflate(inflater, container)

    /**
     * Every instance of this fragment returns the same key, the class's string form.
     */
    override fun getComponentKey(): String = javaClass.toString()

    override fun onBackPressed() = false
}
