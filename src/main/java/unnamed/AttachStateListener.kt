/*
 * Asks a view to re-apply window insets once it is attached, then unregisters itself. Every kind
 * value takes this same path, and detaching does nothing.
 */
package unnamed

import android.view.View

class AttachStateListener(private val kind: Int) : View.OnAttachStateChangeListener {

  override fun onViewAttachedToWindow(view: View) {
    when (kind) {
      0 -> {
        // Removing the listener inside its own callback makes it fire once. Later attaches do not
        // request insets again.
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
      }

      1 -> {
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
      }

      else -> {
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
      }
    }
  }

  override fun onViewDetachedFromWindow(view: View) {
    when (kind) {
      0 -> {
      }

      1 -> {
      }

      else -> {
      }
    }
  }
}
