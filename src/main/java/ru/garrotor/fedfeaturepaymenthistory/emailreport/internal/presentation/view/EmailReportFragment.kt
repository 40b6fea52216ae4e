/*
 * Screen for choosing a start date, an end date and an email address and sending them. It mirrors
 * each state it is given and turns user input into actions for the view controller. The controller
 * and the error handler come from injection or from setState, which reads them from the component
 * that getState returns, and the controller observes the lifecycle from onCreate on. Picked dates
 * are kept in startDate and endDate and dispatched as actions, and render shows those fields in
 * preference to the state's dates. createView binds the layout by hand and throws if any required
 * view is missing.
 */
package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.view

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.viewcontroller.EmailReportViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.coreui.view.shadowlayout.ShadowLayout

import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DateFilterClickListener
import unnamed.DependencyGraph
import unnamed.EmailReportBinding
import unnamed.EmailReportComponentHolder
import unnamed.EmailReportDatePickerListener
import unnamed.EmailReportState
import unnamed.EndDateSelectedAction
import unnamed.ErrorHandler
import unnamed.IconRes
import unnamed.IdResources
import unnamed.LayoutRes
import unnamed.MultiTextWatcher
import unnamed.NullChecks
import unnamed.ProgressBarBinding
import unnamed.ScreenMessageLambda
import unnamed.StartDateSelectedAction
import unnamed.StatefulComponent
import unnamed.StringResources
import unnamed.BackPressedAction

internal class EmailReportFragment : BaseFragment<EmailReportBinding>(), ComponentOwner,
    ComponentKeyProvider, EmailReportDatePickerListener, StatefulComponent<Any> {

    /**
     * Set by injection or setState; render passes every error carried by a state to it.
     */
    @Inject lateinit var errorResolutionByCase: ErrorHandler

    /**
     * Created once per fragment and attached again to the new views each time onViewCreated runs.
     */
    private val startDateClickListener = DateFilterClickListener(this, 0)
    private val endDateClickListener = DateFilterClickListener(this, 1)
    private val textWatcher = MultiTextWatcher(this, 4)
    /**
     * Null until the user picks a date; after that they take precedence over the state's dateFrom
     * and dateTo for as long as the fragment lives.
     */
    internal var startDate: Date? = null
    internal var endDate: Date? = null

    @Inject
    lateinit var viewController: EmailReportViewController

    override fun render(state: Any, oldState: Any?) {
        // A state of any other type makes this cast throw ClassCastException.
        with(state as EmailReportState) {
            // With no view binding the state is dropped and nothing is drawn.
            binding?.apply {
                btnSend.setState(
                    if (isButtonActive) ButtonStyle.ACTIVE_WITH_SHADOW else ButtonStyle.DISABLE
                )

                // Writing only when isEmailChanged keeps each render from resetting the text and
                // cursor while the user types, and from firing the text watcher again with the
                // same text.
                if (isEmailChanged) etEmail.setText(email)
                // Date labels come from the fragment's own fields once a date is picked, before
                // that from the state's period; the label's tag is the date its picker opens on.
                tvStart.setDateText(startDate ?: dateFrom)
                tvEnd.setDateText(endDate ?: dateTo)

                progressBar.loadingView.visibility = if (isProgressVisible) View.VISIBLE else View.GONE

                tvStart.isEnabled = isDatesEnabled
                tvEnd.isEnabled = isDatesEnabled

                // Runs on every render whose state carries an error, so a state that repeats the
                // same error hands it to the handler again.
                error?.let { errorResolutionByCase.handle(it, ScreenMessageLambda(this@EmailReportFragment, 6)) }
            }
        }
    }

    override fun setState(component: Any) {
        component as DependencyGraph
        viewController = component.viewControllerProvider.get()
        val errorHandler = component.appDependencies.errorHandler()
        NullChecks.checkProvided(errorHandler)
        errorResolutionByCase = errorHandler
    }

    override fun getState(): Any {
        EmailReportComponentHolder.initializer.get()?.invoke(EmailReportComponentHolder)
        return EmailReportComponentHolder.emailReportComponent
    }

    override fun onBackPressed(): Boolean {
        // Always reports the press as handled; BackPressedAction is dispatched inside also, before
        // the value is returned.
        return true.also {
            viewController.dispatch(BackPressedAction.INSTANCE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar icon gets its own listener instance, separate from the date and send
        // listeners.
        setupToolbar(
            view,
            titleRes = StringResources.toolbar_title_email_report,
            iconRes = IconRes.ic_arrow_back,
            clickListener = DateFilterClickListener(this, 2)
        )
        binding?.apply {
            tvStart.setOnClickListener(startDateClickListener)
            tvEnd.setOnClickListener(endDateClickListener)
            etEmail.addTextChangedListener(textWatcher)
            etEmail.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            btnSend.setOnClickListener(DateFilterClickListener(this@EmailReportFragment, 3))
        }
    }

    override fun onDatePicked(date: Date, dateHolder: Bundle?) {
        if (dateHolder == null) return
        // A missing key reads as 0, which matches neither id, so the pick is dropped.
        when (dateHolder.getInt("source_element_id")) {
            IdResources.tv_start -> {
                // Stored before dispatching, so any render the action causes already shows the new
                // date.
                startDate = date
                viewController.dispatch(StartDateSelectedAction(date))
            }
            IdResources.tv_end -> {
                endDate = date
                viewController.dispatch(EndDateSelectedAction(date))
            }
        }
    }

    override fun getRootView() = binding?.rootView

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): EmailReportBinding {
        // attachToRoot is false, so the returned view is the layout's own root, which is cast to
        // CoordinatorLayout below.
        val rootView = inflater.inflate(LayoutRes.fragment_email_report, container, false)
        val btnSendElement = ViewBindings.findChildViewById<ButtonWithSubtitle>(rootView, IdResources.btn_send)
        val etEmailElement = ViewBindings.findChildViewById<AppCompatEditText>(rootView, IdResources.et_email)
        val llContainerElement = ViewBindings.findChildViewById<ShadowLayout>(rootView, IdResources.ll_container)
        // The progress bar is an included layout, bound separately with ProgressBarBinding.
        val progressBarElement = ViewBindings.findChildViewById<View>(rootView, IdResources.progress_bar)?.let {
            ProgressBarBinding.bind(it)
        }
        val tvEmailHeaderElement = ViewBindings.findChildViewById<TextView>(rootView, IdResources.tv_email_header)
        val tvEndElement = ViewBindings.findChildViewById<TextView>(rootView, IdResources.tv_end)
        val tvEndHeaderElement = ViewBindings.findChildViewById<TextView>(rootView, IdResources.tv_end_header)
        val tvStartElement = ViewBindings.findChildViewById<TextView>(rootView, IdResources.tv_start)
        val tvStartHeaderElement = ViewBindings.findChildViewById<TextView>(rootView, IdResources.tv_start_header)
        val userMessageElement = ViewBindings.findChildViewById<MessageView>(rootView, IdResources.user_message)
        // The first missing view in this order names the exception; the two headers, the email
        // header and ll_container must exist even though the binding is not given them.
        val id = when {
            btnSendElement == null -> IdResources.btn_send

            etEmailElement == null -> IdResources.et_email

            llContainerElement == null -> IdResources.ll_container

            progressBarElement == null -> IdResources.progress_bar

            tvEmailHeaderElement == null -> IdResources.tv_email_header

            tvEndElement == null -> IdResources.tv_end

            tvEndHeaderElement == null -> IdResources.tv_end_header

            tvStartElement == null -> IdResources.tv_start

            tvStartHeaderElement == null -> IdResources.tv_start_header

            userMessageElement == null -> IdResources.user_message

            else -> return EmailReportBinding(
                rootView as CoordinatorLayout, btnSendElement, etEmailElement,
                progressBarElement, tvEndElement, tvStartElement, userMessageElement
            )
        }
        // Reached only when some view is missing; the message carries that view's resource name.
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }

    override fun getComponentKey(): String = javaClass.toString()

    private companion object {

        // Formats with a new SimpleDateFormat in the device's default locale and uppercases only
        // the first character, so a weekday abbreviation that the locale writes in lowercase is
        // shown capitalized.
        private fun TextView.setDateText(date: Date) {
            val dateString = SimpleDateFormat("EE, dd MMMM yyyy", Locale.getDefault()).format(date)
            text = dateString.substring(0, 1).uppercase() + dateString.substring(1)
            tag = date
        }
    }
}
