/*
 * Fragment that renders FeedbackState and turns user input into actions for
 * FeedbackViewController. Its dependencies come either from field injection or from setState2,
 * which takes them from the component that getState builds out of the arguments newInstance
 * writes. onCreate registers the controller as a lifecycle observer, and onViewCreated attaches
 * listeners and watchers to the binding that createBinding builds. renderState then maps each
 * state field onto the views and dispatches follow-up actions for one-shot messages.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import javax.inject.Inject
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.viewcontroller.FeedbackViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.coreui.view.shadowlayout.ShadowLayout
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.entity.feedback.MenuRootScreen
import unnamed.StateRenderer
import unnamed.FeedbackComponentImpl
import unnamed.AppComponentImpl
import unnamed.BaseFragment
import unnamed.ClickListenerDispatcher
import unnamed.ComponentChecks
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.ErrorHandler
import unnamed.FeedbackBinding
import unnamed.FeedbackClickListener
import unnamed.FeedbackComponentHolder
import unnamed.FeedbackExitAction
import unnamed.FeedbackInputFilter
import unnamed.FeedbackState
import unnamed.FeedbackTextWatcher
import unnamed.LayoutIds
import unnamed.ResourceManager
import unnamed.StatefulComponent
import unnamed.StringIds
import unnamed.StyleIds
import unnamed.FontIds
import unnamed.Throttler
import unnamed.TypefaceLoader
import unnamed.UiDispatchLambda
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.WarningShownAction
import unnamed.ButtonStyle
import unnamed.getClassName

class FeedbackFragment : BaseFragment<FeedbackBinding>(), ComponentKeyProvider,
    StatefulComponent<FeedbackComponentImpl>, StateRenderer<FeedbackState> {

    @Inject
    internal lateinit var viewController: FeedbackViewController

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    lateinit var resourceManager: ResourceManager

    val clickDebouncer = Throttler(1000L)
    private val messageWatcher = FeedbackTextWatcher(this, 1)
    private val emailWatcher = FeedbackTextWatcher(this, 0)
    private val inputFilter = FeedbackInputFilter()

    /**
     * Leaving the screen goes through the store as FeedbackExitAction, the same action renderState
     * dispatches after a success message, and returning true reports the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        viewControllerOrThrow().dispatch(FeedbackExitAction)
        return true
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the controller for this fragment's lifecycle events; the lateinit
        // viewController must already be assigned here, so injection has to complete before or
        // within super.onCreate.
        lifecycle.addObserver(viewControllerOrThrow())
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            view = view,
            titleRes = StringIds.toolbar_title_feedback_new,
            subtitle = null,
            iconRes = DrawableRes.ic_arrow_back,
            clickListener = FeedbackClickListener(this, 0)
        )

        // Inside apply, this refers to the binding, so listeners that need the fragment qualify it
        // as this@FeedbackFragment, and the send button's dispatcher receives both; a null binding
        // skips all wiring.
        binding?.apply {
            tvFeedbackSubjects.setOnClickListener(
                FeedbackClickListener(this@FeedbackFragment, 1)
            )
            icChoice.setOnClickListener(
                FeedbackClickListener(this@FeedbackFragment, 2)
            )
            btnSend.setOnClickListener(
                ClickListenerDispatcher(this@FeedbackFragment, this, 3)
            )

            etEmail.apply {
                addTextChangedListener(emailWatcher)
                // Assigning filters replaces any filters the layout set on the email field, which
                // leaves inputFilter as the only one.
                filters = arrayOf(inputFilter)
            }

            etMessage.addTextChangedListener(messageWatcher)
        }
    }
    //endregion

    override fun renderState(state: FeedbackState, action: Any?) {
        // Button style and email visibility are recomputed on every render from isButtonEnable and
        // isNeedEnterEmail, and the email label and field share one flag.
        binding?.btnSend?.setState(
            if (state.isButtonEnable) {
                ButtonStyle.ACTIVE_WITH_SHADOW
            } else {
                ButtonStyle.DISABLE
            }
        )

        val visibilityEmailFields = state.isNeedEnterEmail
        binding?.etEmail?.isVisible = visibilityEmailFields
        binding?.tvTitleEmail?.isVisible = visibilityEmailFields

        // The subject text changes only when both the selected subject and its title are non-null;
        // otherwise the view keeps its current text.
        state.selectedFeedbackSubject?.subjectTitle?.let { subjectTitle ->
            binding?.tvFeedbackSubjects?.let { tv ->
                tv.text = subjectTitle

                // The check compares titles, not subject objects: if the selected title equals the
                // no-topic title, the text is set but keeps its layout style, while any other
                // title switches the view to Text_Primary with the medium font.
                val isSelectedTopic =
                    state.selectedFeedbackSubject?.subjectTitle != state.noTopicSelectedFeedbackSubject?.subjectTitle

                if (isSelectedTopic) {
                    tv.setTextAppearance(StyleIds.Text_Primary)
                    tv.typeface = TypefaceLoader.load(font = FontIds.rubik_medium, context = tv.context)
                }
            }
        }

        if (state.isLoading) {
            binding?.progressBar?.isVisible = true
        } else {
            binding?.progressBar?.isVisible = false
        }

        // A non-null success message always ends the screen: an empty string skips the toast, but
        // FeedbackExitAction is still dispatched.
        state.successMessage?.let { message ->
            if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

            viewControllerOrThrow().dispatch(FeedbackExitAction)
        }

        // Shows the warning and gives the message field a red border, then reports the warning
        // with WarningShownAction; as long as the warning stays in state, each later render
        // applies it again.
        state.warningMessage?.let { message ->
            binding?.etMessage?.setBackgroundResource(DrawableRes.border_rectangle_small_red)
            binding?.userMessageFeedback?.apply { showMessage(message) }

            viewControllerOrThrow().dispatch(WarningShownAction)
        }

        state.error?.let { error ->
            errorResolutionByCase.handle(error, UiDispatchLambda(this, 3))
        }
    }

    /**
     * Builds the binding by hand: each required view is looked up in turn, and the method returns
     * a binding only when every lookup succeeds.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FeedbackBinding {
        val root = inflater.inflate(LayoutIds.fragment_feedback, container, false)
        // id always holds the last ID looked up, so on failure it names the first missing view;
        // for example, with btn_send and et_email present but et_message absent, the exception
        // reports et_message.
        var id = ViewIds.btn_send
        val btnSend = ViewFinder.find<ButtonWithSubtitle?>(root, id)
        if (btnSend != null) {
            id = ViewIds.et_email
            val etEmail = ViewFinder.find<EditText?>(root, id)
            if (etEmail != null) {
                id = ViewIds.et_message
                val etMessage = ViewFinder.find<EditText?>(root, id)
                if (etMessage != null) {
                    id = ViewIds.ic_choice
                    val icChoice = ViewFinder.find<ImageView?>(root, id)
                    if (icChoice != null) {
                        // ll_container and tv_title must exist for the binding to be built, even
                        // though neither is passed to FeedbackBinding.
                        id = ViewIds.ll_container
                        val llContainer = ViewFinder.find<ShadowLayout?>(root, id)
                        if (llContainer != null) {
                            id = ViewIds.progress_bar
                            val progressBar = ViewFinder.find<ProgressBar?>(root, id)
                            if (progressBar != null) {
                                id = ViewIds.tv_feedback_subjects
                                val tvFeedbackSubjects = ViewFinder.find<TextView?>(root, id)
                                if (tvFeedbackSubjects != null) {
                                    id = ViewIds.tv_title
                                    val tvTitle = ViewFinder.find<TextView?>(root, id)
                                    if (tvTitle != null) {
                                        id = ViewIds.tv_title_email
                                        val tvTitleEmail = ViewFinder.find<TextView?>(root, id)
                                        if (tvTitleEmail != null) {
                                            id = ViewIds.user_message_feedback
                                            val userMessageFeedback = ViewFinder.find<MessageView?>(root, id)
                                            // The root is cast to CoordinatorLayout, so a layout
                                            // with a different root type throws ClassCastException
                                            // even when every view is found.
                                            if (userMessageFeedback != null) return FeedbackBinding(
                                                root = root as CoordinatorLayout,
                                                btnSend = btnSend,
                                                etEmail = etEmail,
                                                etMessage = etMessage,
                                                icChoice = icChoice,
                                                progressBar = progressBar,
                                                tvFeedbackSubjects = tvFeedbackSubjects,
                                                tvTitleEmail = tvTitleEmail,
                                                userMessageFeedback = userMessageFeedback,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the integer ID into a
        // readable resource name for the message.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Alternative to field injection that copies the error handler, view controller and resource
     * manager out of the component. The parent must be an AppComponentImpl or the cast throws, and
     * both values taken from the parent pass through ComponentChecks.requireProvided before being
     * stored.
     */
    override fun setState2(feedbackComponent: FeedbackComponentImpl) {
        val parentComponent = feedbackComponent.parent as AppComponentImpl
        val errorHandler = parentComponent.getErrorHandler()
        ComponentChecks.requireProvided(errorHandler)
        this.errorResolutionByCase = errorHandler
        viewController = feedbackComponent.viewModelProvider.get() as FeedbackViewController
        val providedResourceManager = parentComponent.resourceManagerProvider.get()
        ComponentChecks.requireProvided(providedResourceManager)
        resourceManager = providedResourceManager
    }

    override fun getState(): FeedbackComponentImpl {
        // requireArguments throws when the fragment has no arguments, and a missing subject entry
        // makes the non-null cast fail.
        @Suppress("DEPRECATION") val defaultFeedbackSubject =
            requireArguments().getSerializable("default_feedback_subject") as FeedbackSubject
        val desiredSubjectName =
            arguments?.getString("desired_feedback_subject")

        val feedbackNavigationEnteringParams =
            MenuRootScreen.Feedback(defaultFeedbackSubject, desiredSubjectName)

        val factory = FeedbackComponentHolder.factory
        val instance = FeedbackComponentHolder.instance
        // If the holder has no factory, nothing is built and the result depends on a component
        // already stored in instance; when that is also null, this method throws
        // UninitializedPropertyAccessException.
        factory?.invoke(
            instance,
            feedbackNavigationEnteringParams,
        )

        return instance.component
            ?: throw UninitializedPropertyAccessException("lateinit property feedbackComponent has not been initialized")
    }

    override fun getComponentKey(): String = getClassName()

    /**
     * Returns the lateinit field directly; Kotlin throws UninitializedPropertyAccessException if
     * it is read before being assigned.
     */
    internal fun viewControllerOrThrow(): FeedbackViewController {
        return viewController
    }

    override fun getRootView() = binding?.root

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Opens feedback on [defaultFeedbackSubject]; [desiredSubjectName], when given, names the
         * subject to select once the subjects are loaded.
         */
        fun newInstance(defaultFeedbackSubject: FeedbackSubject, desiredSubjectName: String?): FeedbackFragment =
            FeedbackFragment().apply {
                // These keys must match the ones getState reads; a null desiredSubjectName is
                // stored as null and read back as null.
                arguments = Bundle().apply {
                    putSerializable("default_feedback_subject", defaultFeedbackSubject)
                    putString("desired_feedback_subject", desiredSubjectName)
                }
            }
    }
}
