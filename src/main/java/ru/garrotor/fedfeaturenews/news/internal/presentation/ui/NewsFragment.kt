/*
 * Shows the news list and forwards user input to a NewsViewController that fronts the store.
 * getState supplies the component from NewsComponentHolder, and setState pulls the view controller
 * and error handler out of it; onCreate then attaches the controller to the lifecycle. Each render
 * draws a NewsState: an error goes to ErrorResolutionByCase, items fill BankCardsAdapter or give
 * way to the empty label, and isLoading picks the loading or content view. Back presses, the
 * toolbar arrow and item clicks all become actions dispatched to the controller.
 */
package ru.garrotor.fedfeaturenews.news.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import javax.inject.Inject
import ru.galnelio.domain.entity.news.News
import ru.garrotor.fedfeaturenews.R
import ru.garrotor.fedfeaturenews.news.internal.presentation.viewcontroller.NewsViewController
import unnamed.AppComponentImpl
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ErrorResolutionByCase
import unnamed.NewsBackAction
import unnamed.NewsComponent
import unnamed.NewsComponentHolder
import unnamed.NewsFragmentBinding
import unnamed.NewsState
import unnamed.NotificationItem
import unnamed.OnClickNewsAction
import unnamed.StatefulComponent
import unnamed.getClassName
import unnamed.hide
import unnamed.CoroutineUtils2
import unnamed.AdapterItemClickListener
import unnamed.NewsErrorShown
import unnamed.show

internal class NewsFragment : BaseFragment<NewsFragmentBinding>(), StatefulComponent<Any>, ComponentOwner, ComponentKeyProvider {

    override fun getComponentKey(): String
        = this.getClassName()

    internal companion object {
        const val DEFAULT_VALUE = 0

        /** The news list takes no arguments. */
        fun newInstance(): NewsFragment = NewsFragment()
    }

    @Inject
    internal lateinit var viewController: NewsViewController

    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase

    /**
     * Created with the fragment rather than the view, so it survives view recreation and is
     * reattached to rvNews in onViewCreated.
     */
    private val adapter = BankCardsAdapter()

    /** Shows the load error's text and tells the store it was shown (as ScreenMessageLambda 3 does). */
    private fun showError(message: String) {
        // Null-safe on binding, so with no view the text is dropped but NewsErrorShown is still
        // dispatched.
        binding?.messageView?.showMessage(message)
        viewController.dispatch(NewsErrorShown)
    }

    override fun getContentView(): View? = binding?.layout

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NewsFragmentBinding =
            NewsFragmentBinding.inflate(inflater, container, false)

    override fun getState(): Any {
        // Runs the pending initializer, if any, before the component is read
        NewsComponentHolder.initialization.initializer?.invoke(NewsComponentHolder)
        return NewsComponentHolder.component
    }

    override fun setState(t: Any) {
        val component = t as NewsComponent

        viewController = component.newsViewControllerProvider.get()

        // Takes the error handler by casting the dependencies to AppComponentImpl, so a dependency
        // object of any other type throws ClassCastException here.
        val errorResolution = (component.newsComponentDependencies as AppComponentImpl)
                .getErrorHandler()
        CoroutineUtils2.checkNotNull(errorResolution)
        errorResolutionByCase = errorResolution
    }

    override fun render(state: Any, oldState: Any?) {
        val currentState = state as NewsState

        val errorMessage = currentState.error
        if (errorMessage != null) {
            // Runs on every render whose state carries an error; the resolved text is shown and
            // reported back through showError.
            errorResolutionByCase.handleError(errorMessage) { message ->
                showError(message)
            }
        }
        val items = currentState.items

        // With no items the empty label replaces the list, and the adapter keeps whatever it last
        // received while hidden.
        if (items.isEmpty()) {
            binding?.tvNoNotifications?.show()
            binding?.rvNews?.hide()
        } else {
            binding?.rvNews?.show()
            binding?.tvNoNotifications?.hide()

            // News entries become NotificationItem with id, content, unread flag and a Date built
            // from the timestamp as epoch milliseconds, so timestamp 0 gives the epoch start; any
            // other item passes through unchanged.
            adapter.submitItems(items.map { (it as? News)?.let { news -> NotificationItem(news.id, Date(news.timestamp), news.content, news.isUnread) } ?: it }, true)
        }

        if (currentState.isLoading.not()) {
            binding?.loadingGroup?.showContent()
        } else {
            binding?.loadingGroup?.showLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController is lateinit, so it must be assigned before this point or reading it
        // throws.
        lifecycle.addObserver(viewController)
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(NewsBackAction)
        // Back is always handled here: NewsBackAction goes to the store, the same action the
        // toolbar arrow sends, and true is returned.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
                view = view,
                title = getString(R.string.news_title),
                iconRes = R.drawable.ic_arrow_back,
                onClickListener = { viewController.dispatch(NewsBackAction) },
        )
        // Item clicks dispatch OnClickNewsAction with the clicked item; the listener's second
        // argument is ignored.
        adapter.itemClickListener = AdapterItemClickListener { item, _ -> viewController.dispatch(OnClickNewsAction(item)) }
        binding?.rvNews?.adapter = adapter
        binding?.rvNews?.layoutManager = LinearLayoutManager(requireContext())
    }
}
