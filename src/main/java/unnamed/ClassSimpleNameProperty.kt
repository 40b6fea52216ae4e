/*
 * Property reference whose get returns the receiver's runtime class simple name.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ClassSimpleNameProperty(receiver: Any?) : PropertyReference0Impl(
    receiver,
    CommonExtensions::class.java,
    "classSimpleName",
    "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;",
    1
) {
    override fun get(): Any? = receiver.javaClass.simpleName
}
