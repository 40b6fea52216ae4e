package unnamed

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts one function to several callback interfaces; kind only tells the call sites apart.
 */
class Function1Wrapper(@JvmField val kind: Int, @JvmField val function: Function1<Any?, Any?>) :
    ValueMapper, ValuePredicate, ValueConsumer, OnSuccessListener<Any?> {

    override fun apply(p1: Any?): Any? {
        return this.function(p1)
    }

    override fun accept(p1: Any?) {
        this.function(p1)
    }

    override fun test(p1: Any): Boolean {
        // Every kind casts the function's result to Boolean.
        return this.function(p1) as Boolean
    }

    override fun onSuccess(p1: Any?) {
        this.function(p1)
    }

}
