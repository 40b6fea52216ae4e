/*
 * Injectable holder that exposes a Context and adds no behavior of its own.
 */
package ru.galnelio.coreui.helper

import android.content.Context
import javax.inject.Inject

class ClipboardHelper @Inject constructor(
    val context: Context
) {
}
