package unnamed

import com.google.android.gms.tasks.OnSuccessListener

import ru.galnelio.coreconfiguration.city.repository.CityLocalRepositoryImpl

/**
 * Adapts one function to several callback interfaces; kind changes only test.
 */
class Function1Wrapper(@JvmField val kind: Int, @JvmField val function: Function1<Any?, Any?>) :
    ValueMapper, ValuePredicate, ValueConsumer, OnSuccessListener<Any?> {

    override fun apply(p1: Any?): Any? {
        return this.function(p1)
    }

    override fun accept(p1: Any?) {
        this.function(p1)
    }

    override fun test(p1: Any?): Boolean {
        return when (kind) {
            // Kind 26 delegates the predicate to the city repository; other kinds cast the result
            // to Boolean.
            26 -> CityLocalRepositoryImpl.applyPredicate(p1, this.function)
            else -> this.function(p1) as Boolean
        }
    }

    override fun onSuccess(p1: Any?) {
        this.function(p1)
    }

}
