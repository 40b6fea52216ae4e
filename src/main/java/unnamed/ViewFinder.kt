package unnamed

import android.view.View
import android.view.ViewGroup

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Lookups of the child views that the layout bindings need, and the few reflection helpers that
 * the HTTP client code calls through the same name.
 */
open class ViewFinder protected constructor() {

    companion object {

        @JvmField
        var progress_layout: Int = R.id.progress_layout

        @JvmField
        var user_message: Int = R.id.user_message

        /**
         * The first view with [id] among the children of [rootView] and their descendants (the root
         * itself is not matched); null when [rootView] is not a group or no child has the id.
         */
        @JvmStatic
        fun <T : View> findChildViewById(rootView: View, id: Int): T? {
            if (rootView !is ViewGroup) return null
            for (i in 0 until rootView.childCount) {
                val found = rootView.getChildAt(i).findViewById<T>(id)
                if (found != null) return found
            }
            return null
        }

        /**
         * As [findChildViewById], for a view that the layout must have: fails naming the missing id.
         */
        @JvmStatic
        fun <T : View> requireChildViewById(rootView: View, id: Int): T =
            findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        @JvmStatic
        fun <T : View> findChild(rootView: View, id: Int): T? = findChildViewById(rootView, id)

        /**
         * As [findChildViewById], typed by the caller, which may ask for a nullable type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : View?> find(rootView: View, id: Int): T = findChildViewById<View>(rootView, id) as T

        @JvmStatic
        fun findChildView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

        @JvmStatic
        fun findOptionalView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

        @JvmStatic
        fun findView(rootView: View, id: Int): View? = findChildViewById(rootView, id)

        /**
         * The class that [type] stands for: the raw class of a parameterized type, an array class for
         * a generic array, and Object for a type variable.
         */
        @JvmStatic
        fun getRawType(type: Type): Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            is TypeVariable<*> -> Any::class.java
            is WildcardType -> getRawType(type.upperBounds[0])
            else -> throw IllegalArgumentException(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type.javaClass.name}"
            )
        }

        @JvmStatic
        fun hasAnnotation(annotations: Array<out Annotation>, cls: Class<out Annotation>): Boolean =
            annotations.any { cls.isInstance(it) }

        /**
         * The error for a bad argument at [index] of the service [method].
         */
        @JvmStatic
        fun parameterError(method: Method, index: Int, message: String): RuntimeException =
            IllegalArgumentException(
                "$message (parameter #${index + 1})\n    for method ${method.declaringClass.simpleName}.${method.name}"
            )

        /**
         * Rethrows the errors that no callback may swallow.
         */
        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            when (t) {
                is VirtualMachineError -> throw t
                is ThreadDeath -> throw t
                is LinkageError -> throw t
            }
        }
    }
}
