/*
 * Cicerone ActivityScreen that turns WebViewParams into an Intent for WebViewContainerActivity. It
 * stores each field under the extra keys the activity reads back in getState and onCreate.
 */
package ru.garrotor.fedfeaturewebview.internal.ui

import android.content.Context
import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen

import unnamed.WebViewParams

class WebViewContainerScreen(
  private val webViewParams: WebViewParams
) : ActivityScreen {

  override fun createIntent(context: Context): Intent =
    with(webViewParams) {
      Intent(context, WebViewContainerActivity::class.java).apply {
        putExtra("web_view_name", webViewName)
        putExtra("url", url)
        putExtra("return_url", returnUrl)
        putExtra("reject_url", rejectUrl)
        putExtra("title_res_id", titleResId)
      }
    }
}
