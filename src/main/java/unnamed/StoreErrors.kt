/*
 * Wraps error in an ErrorInfo after checking e against null, with tag as the reported parameter
 * name.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

fun wrapError(
  e: Throwable?,
  tag: String,
  error: Throwable
): ErrorInfo {
  Intrinsics.checkNotNullParameter(e, tag)
  return ErrorInfo(error)
}
