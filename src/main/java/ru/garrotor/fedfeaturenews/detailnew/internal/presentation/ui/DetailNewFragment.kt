/*
 * Shows one news item. onViewCreated reads the id that newInstance stored and dispatches
 * LoadDetailAction, and render draws each DetailNewState into the binding as content, date, error
 * and loading state. inject must set the view controller before onCreate registers it as a
 * lifecycle observer. Back presses from the toolbar arrow or the system go to the store as
 * BackPressedAction.
 */
package ru.garrotor.fedfeaturenews.detailnew.internal.presentation.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.viewcontroller.DetailNewViewController

import unnamed.BaseFragment
import unnamed.AccountFeatureUtils
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.ProviderHolder
import unnamed.ErrorHandler2
import unnamed.IconRes
import unnamed.CoroutineUtils2
import unnamed.LoadDetailAction
import unnamed.BackPressedAction
import unnamed.DetailNewComponentHolder
import unnamed.DetailNewState
import unnamed.DetailNewMessageShown
import unnamed.FragmentDetailNewBinding
import unnamed.StringIds2
import unnamed.AppComponent
import unnamed.StatefulComponent
import unnamed.DateFormatter
import unnamed.HtmlCompatApi24
import unnamed.LogErrorResolver

class DetailNewFragment : BaseFragment<FragmentDetailNewBinding>(), StatefulComponent<Any>, ComponentOwner,
    ComponentKeyProvider {

    /**
     * Casts the untyped state to DetailNewState, so any other state type throws
     * ClassCastException. The raw content decides which path to take, but the cleared copy is what
     * gets displayed.
     */
    override fun render(state: Any, payload: Any?) {
        val detailResult = state as DetailNewState
        detailResult.content.let { content ->
            val cleared =
                AccountFeatureUtils.removeImgTagContent(content) // Убираем контент, который относится к тэгу img
            // Accepts any dotted run of word, slash, dash, query and percent characters, with or
            // without a scheme. So "example.com" and also "v1.2" count as links, while "end. Next"
            // does not, because of the space.
            val regex = "(?:(?:https?|ftp|http?):\\/\\/)?[\\w/\\-?=%.]+\\.[\\w/\\-?=%.]+".toRegex()
            val imageRegex =
                "<img.*?src=\"(.*?)\"[^\\>]*>".toRegex()   // применяем регулярное выражение для поиска изображений
            val isContainingImagesOrLinks = regex.containsMatchIn(content) ||
                    imageRegex.containsMatchIn(content)
            when {
                // When the content has links or images, setHtmlText receives the cleared HTML.
                // Otherwise the HTML is flattened to a plain String, which drops all spans.
                isContainingImagesOrLinks -> {
                    binding?.tvContent?.let { AccountFeatureUtils.setHtmlText(it, context, cleared, true) }
                }
                else -> {
                    // On API 24 and above, the separator flags end blocks such as paragraphs,
                    // lists and headings with one line break. Older versions use the legacy
                    // single-argument parser.
                    val textContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlCompatApi24.fromHtml(cleared, Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                    } else {
                        Html.fromHtml(cleared)
                    }.toString()
                    binding?.tvContent?.text = textContent
                }
            }
        }
        // A non-null error goes to the handler with showMessage as the callback it may use to
        // display text.
        detailResult.error?.let {
            errorResolutionByCase.handleError(
                throwable = it,
                send = ::showMessage
            )
        }
        detailResult.date?.let { date ->
            binding?.tvDate?.text = DateFormatter.formatLongDate(DateFormatter.toDateTime(date))
        }

        // Content is revealed only once loading ends; while isLoading is true, the loading group
        // is left untouched.
        if (!detailResult.isLoading) {
            binding?.loadingGroup?.showContent()
        }
    }

    /** Shows the load error's text and tells the store it was shown (as ScreenMessageLambda 2 does). */
    private fun showMessage(message: String) {
        binding?.messageView?.showMessage(message)
        viewController.dispatch(DetailNewMessageShown)
    }

    @Inject
    internal lateinit var viewController: DetailNewViewController

    override fun getRootView() = binding?.root

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailNewBinding =
        FragmentDetailNewBinding.inflate(inflater, container, false)

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler2

    /**
     * Expects the ProviderHolder from getState. secondProvider yields the view controller, and the
     * dependencies, cast to AppComponent, supply the message resolver for a new ErrorHandler2
     * paired with LogErrorResolver.
     */
    override fun inject(component: Any) {
        component as ProviderHolder
        viewController = component.secondProvider.get() as DetailNewViewController
        val appComponent = component.dependencies as AppComponent
        val errorHandler = ErrorHandler2(LogErrorResolver(), appComponent.showErrorMessageResolverProvider.get())
        CoroutineUtils2.checkNotNull(errorHandler)
        errorResolutionByCase = errorHandler
    }

    /**
     * Runs the holder's pending initializer, if one is set, on the shared instance before
     * returning its component.
     */
    override fun getState(): ProviderHolder {
        DetailNewComponentHolder.initializerRef.get()?.invoke(DetailNewComponentHolder.instance)
        return DetailNewComponentHolder.instance.component
    }

    override fun getComponentKey(): String {
        return AccountFeatureUtils.classKey(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            view = view,
            title = getString(StringIds2.news_title),
            iconRes = IconRes.ic_arrow_back,
            onClickListener = { viewController.dispatch(BackPressedAction.INSTANCE) }
        )
        // This is null only when no arguments exist. If arguments exist without the key, getInt
        // returns 0, so news id 0 is requested.
        val id = arguments?.getInt(DETAIL_NEW_KEY)

        id?.let {
            viewController.dispatch(
                LoadDetailAction(newsId = it)
            )
        }
    }

    /**
     * Returning true marks the press as handled, leaving navigation to the store.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackPressedAction.INSTANCE)
        return true
    }

    companion object {
        private const val DETAIL_NEW_KEY = "id_key"

        /**
         * Android restores arguments along with the fragment, so onViewCreated can read the id
         * back after recreation.
         */
        fun newInstance(id: Int): DetailNewFragment {
            val fragment = DetailNewFragment()
            val bundle = Bundle()
            bundle.putInt(DETAIL_NEW_KEY, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
