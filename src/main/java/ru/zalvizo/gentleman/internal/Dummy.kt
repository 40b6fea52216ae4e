/*
 * Activity that serves the permission requester. Creation and new intents are reported to the
 * requester's config, and each resume lets the current requester instance handle a return from
 * settings.
 */
package ru.zalvizo.gentleman.internal

import android.content.Intent
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.PermissionRequester

class Dummy: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionRequester.requestConfig.logActivity(this)
        val tag = "${this::class.simpleName}_${this.hashCode()}"
        tag.plus(" created")
    }

    override fun onDestroy() {
        super.onDestroy()
        val tag = "${this::class.simpleName}_${this.hashCode()}"
        tag.plus(" destroyed")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, and does nothing when getInstance returns
        // null.
        PermissionRequester.getInstance()?.handleSettingsResult(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PermissionRequester.requestConfig.logActivity(this)
    }
}
