/*
 * Weakly references a ReferenceTarget while keeping an extra tag in an ordinary field.
 */
package unnamed

import java.lang.ref.WeakReference

class TaggedWeakReference(referent: ReferenceTarget,
                          val tag: Any?) : WeakReference<ReferenceTarget>(referent)
