/*
 * Displays payment items and a no-operations text, redrawing them from PaymentHistoryState.
 * setState pulls the view controller from a PaymentHistoryViewModelComponent's provider, and
 * getState supplies the component from PaymentHistoryComponentHolder. onCreate registers that
 * controller as a lifecycle observer. onViewCreated looks up the views and attaches the adapter
 * with a progress-item provider. render acts only on states flagged isChangeContent: it toggles
 * visibility once loading ends and feeds the adapter the content, plus a trailing progress item
 * while pagination is unfinished.
 */
package ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.viewcontroller.PaymentHistoryViewController
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.GroupAdapter
import unnamed.PaymentHistoryBinding
import unnamed.PaymentHistoryComponentHolder
import unnamed.PaymentHistoryState
import unnamed.PaymentHistoryViewModelComponent
import unnamed.ProviderLambda
import unnamed.StatefulComponent
import unnamed.UiLambda

class PaymentHistoryFragment : BaseFragment<PaymentHistoryBinding>(),
    ComponentOwner, ComponentKeyProvider, StatefulComponent<Any> {

    /**
     * Must already be assigned, through setState or injection, when onCreate reaches addObserver,
     * because reading an unset lateinit property throws.
     */
    @Inject
    lateinit var viewController: PaymentHistoryViewController

    /**
     * Created once per fragment instance, so it outlives the views and is attached again in each
     * onViewCreated.
     */
    private val itemsAdapter = GroupAdapter()
    private var emptyTextView: TextView? = null
    private var recyclerView: RecyclerView? = null

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = PaymentHistoryBinding.inflate(inflater, viewGroup)
    override fun render(viewState: Any, prevViewState: Any?) {
        val state = viewState as PaymentHistoryState
        // States without isChangeContent leave the screen as it is. While isLoading is set, the
        // visibilities are kept but the adapter is still refreshed.
        if (state.isChangeContent) {
            val isLoading = state.isLoading
            val content = state.content
            if (!isLoading) {
                binding?.contentView?.showContent()
                if (content.isEmpty()) {
                    emptyTextView?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                } else {
                    emptyTextView?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                }
            }
            with(itemsAdapter) {
                isFinishedPaginator = state.isFinishedPaginator
                val progressFactory = progress
                // For example, three content items with pagination unfinished give four groups,
                // the last one from progressFactory(), and once finished give just the three. If
                // recycler_view was not found, progress is never set and no progress item is
                // added.
                val addItems: List<Any> = if (!isFinishedPaginator && progressFactory != null) {
                    content + progressFactory()
                } else {
                    content
                }
                updateGroups(addItems.toList())
            }
        }
    }

    override fun setState(componentHolder: Any) {
        viewController = (componentHolder as PaymentHistoryViewModelComponent).paymentHistoryViewControllerProvider.get() as PaymentHistoryViewController
    }

    override fun getState(): Any {
        // Runs the stored initializer, if there is one, on the holder before
        // paymentHistoryComponent is read.
        PaymentHistoryComponentHolder.initializer.get()?.invoke(PaymentHistoryComponentHolder)
        return PaymentHistoryComponentHolder.paymentHistoryComponent
    }

    fun shouldRetainState(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById<RecyclerView?>(R.id.recycler_view)
        emptyTextView = view.findViewById(R.id.tv_no_operation)
        recyclerView?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(context)
            val listener = UiLambda(this, 10)
            itemsAdapter.attach(recycler, listener)
            itemsAdapter.progress = ProviderLambda.PROGRESS_ITEM
        }
    }

    override fun getRootView(): View? = binding?.rootView
    /**
     * Class.toString yields "class " followed by the qualified name, so every instance of this
     * fragment shares one key.
     */
    override fun getComponentKey(): String = PaymentHistoryFragment::class.java.toString()
}
