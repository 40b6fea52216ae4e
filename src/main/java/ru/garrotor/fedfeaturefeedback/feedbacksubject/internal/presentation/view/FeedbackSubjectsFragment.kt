/*
 * Shows the list of feedback subjects. newInstance stores the chosen title in the fragment
 * arguments, and getState reads it back to build the component. setState takes the error handler
 * and view controller from a component. The controller is added as a lifecycle observer in
 * onCreate. renderState switches between the progress bar and the list, refills the adapter and
 * hands any error to the error handler.
 */
package ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.viewcontroller.FeedbackSubjectViewController
import ru.galnelio.coreui.view.MessageView

import unnamed.StateRenderer
import unnamed.AppComponent
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ErrorHandler
import unnamed.FeedbackResIds
import unnamed.FeedbackSubjectEvent
import unnamed.FeedbackSubjectState
import unnamed.FeedbackSubjectsBinding
import unnamed.FeedbackSubjectsComponent
import unnamed.FeedbackSubjectsComponents
import unnamed.IconRes
import unnamed.ProvisionChecks
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.UiDispatchLambda
import unnamed.ViewIds

/**
 * Фрагмент для отображения списка тем обратной связи.
 */
class FeedbackSubjectsFragment : BaseFragment<FeedbackSubjectsBinding>(), ComponentKeyProvider,
    StatefulComponent<FeedbackSubjectsComponent>, StateRenderer<FeedbackSubjectState> {

    /**
     * This must be assigned before onCreate, which registers it as a lifecycle observer.
     */
    @Inject
    internal lateinit var viewController: FeedbackSubjectViewController

    @Inject
    internal lateinit var errorResolutionByCase: ErrorHandler

    /**
     * Both views are assigned only in onViewCreated, so renderState must not run before then or
     * the lateinit access throws.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    /**
     * The adapter belongs to the fragment, not the view, so it is attached again to each newly
     * created RecyclerView.
     */
    private val adapter = BankCardsAdapter()
    internal var messageView: MessageView? = null

    /**
     * Отрисовка состояния, полученного от VC
     * @param state Состояние экрана
     */
    override fun renderState(
        state: FeedbackSubjectState,
        result: Any?,
    ) {
        if (state.isLoading) {
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            showContent()
        }
        // Only a non-empty list replaces the adapter contents. An empty list keeps the old rows:
        // with [A, B] shown, a state with no items leaves A and B visible. Non-empty items also
        // call showContent, so with isLoading true the list still wins over the progress bar.
        val items = state.items
        if (items.isNotEmpty()) {
            adapter.clear()
            adapter.addAll(items)
            showContent()
        }
        val feedbackSubjectError = state.error
        // Errors are handled apart from loading and items, so an error can appear while content
        // stays on screen.
        if (feedbackSubjectError != null) {
            errorResolutionByCase.handle(
                feedbackSubjectError,
                UiDispatchLambda(this, 4)
            )
        }
    }
    override fun setState(responder: FeedbackSubjectsComponent) {
        // The cast throws if the holder contains a component of another type.
        val appComponent = responder.appComponentHolder.component as AppComponent
        val errorHandler = appComponent.errorHandler()
        // The check runs before the field is assigned, so a missing handler fails here rather than
        // later.
        ProvisionChecks.checkNotNull(errorHandler)
        errorResolutionByCase = errorHandler
        viewController = responder.viewControllerProvider.get() as FeedbackSubjectViewController
    }

    /**
     * If the arguments or the key are missing, orEmpty gives an empty title.
     */
    override fun getState(): FeedbackSubjectsComponent =
        FeedbackSubjectsComponents.getComponent(
            selectedSubjectTitle = arguments?.getString("selectedSubjectTitle").orEmpty()
        )

    private val onBackClickListener = TaggedCallback(this, 12)

    private val itemClickListener = TaggedCallback(this, 4)

    /**
     * Returning true means the back press is always consumed here, and leaving the screen is left
     * to the controller through FeedbackSubjectEvent.Exit.
     */
    override fun handleBackPressed(): Boolean {
        viewController.dispatch(FeedbackSubjectEvent.Exit)
        return true
    }

    /**
     * javaClass.toString() is the same for every instance, so all instances of this fragment share
     * one key.
     */
    override fun getComponentKey(): String = javaClass.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A lifecycle observer added here receives the events from this create step onward.
        lifecycle.addObserver(viewController)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        initIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(ViewIds.progress)
        recyclerView = view.findViewById(ViewIds.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The listener is set again on each view creation because it is a fragment field.
        adapter.itemClickListener = itemClickListener
        messageView = view.findViewById(ViewIds.user_message_feedback_subjects)
        setupToolbar(
            view = view,
            titleRes = FeedbackResIds.toolbar_title_feedback_subjects,
            subtitle = null,
            iconRes = IconRes.ic_arrow_back,
            clickListener = onBackClickListener,
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FeedbackSubjectsBinding =
        FeedbackSubjectsBinding.inflate(inflater, container, false)

    override fun getRootView(): View? = binding?.root

    private fun showContent() {
        recyclerView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * Фабрика, создающая экземпляр фрагмента.
         * @param selectedSubjectTitle Выбранная пользователем тема обратной связи
         */
        fun newInstance(selectedSubjectTitle: String): Fragment {
            val fragment = FeedbackSubjectsFragment()
            val bundle = Bundle()
            // The key must match the one getState reads. The bundle is kept when the fragment is
            // recreated, so the title survives.
            bundle.putString("selectedSubjectTitle", selectedSubjectTitle)
            fragment.arguments = bundle
            return fragment
        }
    }
}
