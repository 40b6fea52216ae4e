/*
 * Hosts a JavaScript-enabled WebView whose launch data arrives as intent extras. getState passes
 * those extras to WebViewComponentHolder's initializer and returns the component. setState takes
 * the presenter and navigator holder from that component. On first creation the activity clears
 * cookies, loads the url and shows a progress bar; after recreation it restores the WebView state
 * saved in onSaveInstanceState. The presenter's listener is attached in onResume and detached in
 * onPause. The navigator is set in onResumeFragments and removed in onPause, so presenter and
 * navigation callbacks reach the activity only while it is resumed.
 */
package ru.garrotor.fedfeaturewebview.internal.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager

import javax.inject.Inject

import ru.galnelio.coreui.view.CollapsibleToolbar

import unnamed.ActivityWebViewBinding
import unnamed.AppComponentImpl
import unnamed.BaseActivity
import unnamed.ComponentChecks
import unnamed.ContainerWebViewClient
import unnamed.CookieRemovedCallback
import unnamed.CoreUiIds
import unnamed.DrawableRes
import unnamed.Navigator
import unnamed.NavigatorOwner
import unnamed.ScreenRouter
import unnamed.StatefulComponent
import unnamed.StyleIds
import unnamed.WebViewComponent
import unnamed.WebViewComponentHolder
import unnamed.WebViewIds
import unnamed.WebViewListener
import unnamed.WebViewRedirect
import unnamed.WebViewTouchListener
import unnamed.getClassName

@SuppressLint("SetJavaScriptEnabled")
class WebViewContainerActivity : BaseActivity(), WebViewListener, StatefulComponent<WebViewComponent> {

  companion object {
    const val DEFAULT_EXTRA = 0
  }

  /**
   * Lazy, so the ScreenRouter bound to the cl_root_webview container is built on first use in
   * onResumeFragments rather than before the layout exists.
   */
  private val navigator: Navigator by lazy { ScreenRouter(this, WebViewIds.cl_root_webview) }

  lateinit var binding: ActivityWebViewBinding

  @Inject
  lateinit var navigatorHolder: NavigatorOwner

  @Inject
  lateinit var presenter: WebViewRedirect

  private val backClickListener = View.OnClickListener { onBackPressed() }

  /**
   * The cast to AppComponentImpl throws if the component's appComponent is another implementation.
   * checkNotNull guards the provider result before it replaces the injected navigatorHolder.
   */
  override fun setState(t: WebViewComponent) {
    presenter = t.presenterProvider.get()
    val holder = (t.appComponent as AppComponentImpl).navigatorHolderProvider.get()
    ComponentChecks.checkNotNull(holder)
    navigatorHolder = holder
  }

  /**
   * If no initializer is registered, nothing is initialized and whatever component the holder
   * instance already has is returned. Missing url extras become empty strings, web_view_name may
   * stay null, and the title defaults to -1.
   */
  override fun getState(): WebViewComponent {
    val extra = intent
    WebViewComponentHolder.initializer?.invoke(
      WebViewComponentHolder.instance,
      extra.getStringExtra("web_view_name"),
      extra.getStringExtra("url") ?: "",
      extra.getStringExtra("return_url") ?: "",
      extra.getStringExtra("reject_url") ?: "",
      extra.getIntExtra("title_res_id", -1)
    )
    return WebViewComponentHolder.instance.component
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTheme(StyleIds.Light)

    binding = ActivityWebViewBinding.inflate(layoutInflater)
    setContentView(binding.root)

    with(binding.webView) {
      settings.javaScriptEnabled = true
      requestFocus(View.FOCUS_DOWN)
      setOnTouchListener(WebViewTouchListener(0))
      webViewClient = ContainerWebViewClient(this@WebViewContainerActivity)
    }
    // A null bundle means a fresh launch, so cookies are cleared and the url is loaded only once,
    // not again after a configuration change.
    if (savedInstanceState == null) {
      CookieManager.getInstance().flush()
      CookieManager.getInstance().removeAllCookies(CookieRemovedCallback())
      binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
      binding.progressBar.root.visibility = View.VISIBLE
    } else {
      binding.webView.restoreState(savedInstanceState)
    }
    val titleResId: Int? = intent.getIntExtra("title_res_id", 0)
    val toolbar = findViewById<CollapsibleToolbar>(CoreUiIds.toolbar)
    toolbar.scrollingEnabled = false
    if (titleResId != null) {
      toolbar.title = toolbar.context.getString(titleResId, *arrayOf<Any>())
    }
    toolbar.upperTitle?.let { toolbar.upperTitle = it }
    toolbar.setLeftIcon(DrawableRes.ic_arrow_back)
    toolbar.leftIconClickListener = backClickListener
    toolbar.title = toolbar.title
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    binding.webView.saveState(outState)
  }

  override fun onPause() {
    presenter.webViewListener = null
    navigatorHolder.removeNavigator()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.webViewListener = this
  }

  override fun onResumeFragments() {
    super.onResumeFragments()
    navigatorHolder.setNavigator(navigator)
  }

  override fun getComponentKey(): String = getClassName()

  fun stopPageLoading() {
    binding.webView.stopLoading()
  }

  /**
   * super is not called, so the activity does not finish on its own; the presenter decides what
   * back does. The toolbar arrow also routes here through backClickListener.
   */
  override fun onBackPressed() {
    presenter.onBackPressed()
  }
}
