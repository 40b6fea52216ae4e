package unnamed

import org.json.JSONObject

import android.app.Activity
import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.zxing.common.reedsolomon.ReedSolomonException
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type
import java.util.HashMap
import androidx.core.view.WindowInsetsCompat

/**
 * Each constructor fixes kind and what other holds, and each method casts other to the type its
 * kind needs. Calling a method meant for another kind throws ClassCastException.
 */
class ActionDisposableMap : ItemRangeCallback, javax.inject.Provider<Any>, retrofit2.CallAdapter<Any?, Any?>,
    androidx.core.view.OnApplyWindowInsetsListener {
    override fun responseType() = other as Type
    @JvmField
    var other: Any? = null

    /** The activity that kind 4 starts intent senders from (what [other] holds). */
    val host: Any?
        get() = other

    // Selects which of the merged behaviours this instance performs.
    @JvmField
    var kind: Int = 0

    constructor(sb: ShadowHolder?) {
        kind = 18
        other = this
    }

    /**
     * Fading starts after a swipe of 10% of the view's width and is complete at 60%. Direction 0
     * allows start-to-end swipes only.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        kind = 2
        behavior.setStartAlphaSwipeDistance(0.1f)
        behavior.setEndAlphaSwipeDistance(0.6f)
        behavior.setSwipeDirection(0)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 14 gets the HashMap that putDisposable casts, and every other kind gets the set
        // that removeRoute uses.
        other = if (kind == 14) {
            hashMapOf<String, Any>()
        } else {
            mutableSetOf<Any>()
        }
    }

    constructor(tileProvider: TileProviderHolder) {
        kind = 16
        other = tileProvider
    }

    constructor(o: Any?) {
        kind = 17
    }

    /** Holds a JSON object while a local data store rewrites it step by step ([value]). */
    constructor(json: JSONObject, kind: Int) {
        this.kind = kind
        value = json
    }

    /** The latest stage of the JSON object that a local data store rewrites. */
    @JvmField
    var value: Any? = null

    constructor(selectedSubjectTitle: String) {
        kind = 15
        other = selectedSubjectTitle
    }

    constructor(bw: StringUtils?) {
        kind = 19
    }

    constructor(rb: RippleHolder?) {
        kind = 3
    }

    constructor(activity: Activity?) {
        kind = 4
        other = activity
    }

    constructor(o: Any?, k: Int) {
        kind = k
        other = o
    }

    constructor() {
        kind = 18
        other = this
    }

    constructor(k: Int, c: Int) {
        kind = k
    }

    override fun changeItems(positionStart: Int, itemCount: Int) {
        when (kind) {
            // Kind 8 forwards raw positions. Other kinds shift them by the holder's item offset,
            // so offset 3 and position 2 become 5.
            8 -> (other as ListHolder).listener.onItemsChanged(positionStart, itemCount)
            else -> {
                val holder = other as NestedRangeHolder
                holder.changeRange(holder.itemOffset() + positionStart, itemCount)
            }
        }
    }

    override fun insertItems(payload: Any?, positionStart: Int, itemCount: Int) {
        when (kind) {
            8 -> (other as ListHolder).listener.onItemsInserted(payload, positionStart, itemCount)
            else -> {
                val holder = other as NestedRangeHolder
                holder.observer.onRangeInserted(
                    holder,
                    holder.itemOffset() + positionStart, itemCount, payload
                )
            }
        }
    }

    override fun moveItems(fromPosition: Int, newPosition: Int) {
        when (kind) {
            8 -> (other as ListHolder).listener.onItemsMoved(fromPosition, newPosition)
            else -> {
                val holder = other as NestedRangeHolder
                holder.moveRange(holder.itemOffset() + fromPosition, holder.itemOffset() + newPosition)
            }
        }
    }

    override fun removeItems(positionStart: Int, n: Int) {
        when (kind) {
            8 -> (other as ListHolder).listener.onItemsRemoved(positionStart, n)
            else -> {
                val newCount: Int = (other as NestedRangeHolder).itemOffset()
                val holder = other as NestedRangeHolder
                holder.observer.onRangeRemoved(holder, positionStart + newCount, n)
            }
        }
    }

    override fun adapt(yc: retrofit2.Call<Any?>): Any {
        val mf = CallFuture(yc)
        // The emitter is returned before the enqueued call completes, and its outcome reaches the
        // emitter through the callback.
        yc.enqueue(CompletableCallback(this, mf, 1))
        return mf
    }

    override fun onApplyWindowInsets(view: View, tj: WindowInsetsCompat): WindowInsetsCompat {
        val dr = other as DetailHolder
        val tjObj = tj
        // Throws NullPointerException when no insets are passed. Only left, top and right are
        // stored, and the insets are returned unconsumed.
        dr.leftInset = tjObj!!.systemWindowInsetLeft
        dr.topInset = tjObj.systemWindowInsetTop
        dr.rightInset = tjObj.systemWindowInsetRight
        dr.applyInsets()
        return tjObj
    }

    fun putDisposable(key: String, disposable: Disposable) {
        val map = other as HashMap<String, Disposable>
        // A live disposable already under the key is disposed before it is replaced. One that is
        // already disposed is simply overwritten.
        if (map.containsKey(key)) {
            map[key]?.apply {
                if (!isDisposed) {
                    dispose()
                    map.remove(key)
                }
            }
        }
        map[key] = disposable
    }

    /**
     * This guards only against other calls synchronized on this same instance.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (other as MutableSet<Route>).remove(route)
    }

    /**
     * Reed-Solomon decoding: computes the syndromes, runs the extended Euclidean
     * algorithm to find the error locator and evaluator, and corrects [received] in place.
     */
    @Throws(ReedSolomonException::class)
    fun correctErrors(received: IntArray, numEccBytes: Int) {
        val field = other as GaloisField
        val poly = DataHolder2(field, received)
        val syndromeCoefficients = IntArray(numEccBytes)
        var noError = true
        // Syndrome i is the received word evaluated at the field's exp entry i + generatorBase. It
        // is stored in reverse, so the first syndrome lands last. If all syndromes are zero,
        // received is left untouched.
        for (i in 0 until numEccBytes) {
            val eval = poly.evaluate(field.expTable[i + field.generatorBase])
            syndromeCoefficients[syndromeCoefficients.size - 1 - i] = eval
            if (eval != 0) {
                noError = false
            }
        }
        if (noError) {
            return
        }
        var rLast = DataHolder2(field, syndromeCoefficients)
        if (numEccBytes < 0) {
            throw IllegalArgumentException()
        }
        // Coefficients start at the highest degree, so a leading 1 followed by numEccBytes zeros
        // is x^numEccBytes.
        val monomialCoefficients = IntArray(numEccBytes + 1)
        monomialCoefficients[0] = 1
        var r = DataHolder2(field, monomialCoefficients)
        // rLast must hold the higher degree before division starts.
        if (r.getDegree() >= rLast.getDegree()) {
            val swap = r
            r = rLast
            rLast = swap
        }
        var tLast = field.zero
        var t = field.one
        // The Euclidean loop stops once the remainder's degree drops below half the check count.
        // With 10 check symbols it stops below degree 5, which allows up to 5 corrections.
        while (r.getDegree() >= numEccBytes / 2) {
            if (r.isZero()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            var q = field.zero
            val denominatorLeadingTerm = r.getCoefficient(r.getDegree())
            val dltInverse = field.inverse(denominatorLeadingTerm)
            // This is long division of rLast by r. Each pass removes rLast's leading term and adds
            // scale·x^degreeDiff to the quotient q.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                val degreeDiff = rLast.getDegree() - r.getDegree()
                val scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val monomial = if (scale == 0) {
                    field.zero
                } else {
                    val coefficients = IntArray(degreeDiff + 1)
                    coefficients[0] = scale
                    DataHolder2(field, coefficients)
                }
                q = q.addOrSubtract(monomial)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val term = if (scale == 0) {
                    (r.source as GaloisField).zero
                } else {
                    val size = (r.target as IntArray).size
                    // The extra degreeDiff trailing zeros multiply r by x^degreeDiff.
                    val scaled = IntArray(degreeDiff + size)
                    for (i in 0 until size) {
                        scaled[i] = (r.source as GaloisField).multiply((r.target as IntArray)[i], scale)
                    }
                    DataHolder2(r.source as GaloisField, scaled)
                }
                rLast = rLast.addOrSubtract(term)
            }
            if ((q.source as GaloisField) != (t.source as GaloisField)) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            // Field addition is XOR, so products are accumulated with xor, and t becomes q·t +
            // tLast.
            val product = if (!q.isZero() && !t.isZero()) {
                val qCoefficients = q.target as IntArray
                val qLength = qCoefficients.size
                val tCoefficients = t.target as IntArray
                val tLength = tCoefficients.size
                val coefficients = IntArray(qLength + tLength - 1)
                for (i in 0 until qLength) {
                    val qCoefficient = qCoefficients[i]
                    for (j in 0 until tLength) {
                        coefficients[i + j] = coefficients[i + j] xor
                            (q.source as GaloisField).multiply(qCoefficient, tCoefficients[j])
                    }
                }
                DataHolder2(q.source as GaloisField, coefficients)
            } else {
                (q.source as GaloisField).zero
            }
            val next = product.addOrSubtract(tLast)
            if (rLast.getDegree() >= r.getDegree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            tLast = t
            t = next
            val remainder = rLast
            rLast = r
            r = remainder
        }
        // Scaling by the inverse of sigmaTilde(0) makes sigma(0) equal 1.
        val sigmaTildeAtZero = t.getCoefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        val sigma = t.multiply(inverse)
        val omega = r.multiply(inverse)
        val numErrors = sigma.getDegree()
        val errorLocations: IntArray
        if (numErrors == 1) {
            // For a single error, sigma is 1 + X·x, so its x coefficient is the location itself.
            errorLocations = intArrayOf(sigma.getCoefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var i = 1
            // Every nonzero field element is tried, and the inverse of each root is an error
            // location.
            while (i < field.size && found < numErrors) {
                if (sigma.evaluate(i) == 0) {
                    errorLocations[found] = field.inverse(i)
                    found++
                }
                i++
            }
            if (found != numErrors) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }
        val count = errorLocations.size
        val errorMagnitudes = IntArray(count)
        for (i in 0 until count) {
            val xiInverse = field.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until count) {
                if (i != j) {
                    val term = field.multiply(errorLocations[j], xiInverse)
                    // This adds 1 in the field by flipping the low bit, so 6 becomes 7 and 7
                    // becomes 6.
                    val termPlus1 = if ((term and 1) == 0) term or 1 else term and 1.inv()
                    denominator = field.multiply(denominator, termPlus1)
                }
            }
            // Each magnitude is omega at the inverse location divided by the product of (1 +
            // Xj/Xi). When generatorBase is nonzero, it gets one extra factor of the inverse
            // location.
            errorMagnitudes[i] = field.multiply(omega.evaluate(xiInverse), field.inverse(denominator))
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(errorMagnitudes[i], xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // Locations count back from the end: log 0 is the last element, and with 26 elements
            // log 3 is index 22. A bad location throws after earlier corrections were already
            // applied to received.
            val position = received.size - 1 - field.logTable[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    fun notifyDecodeResult(mo: com.journeyapps.barcodescanner.SourceData) {
        val holder = other as ViewHolder2
        // running is read under the holder's lock, and once it is false, results are dropped
        // without sending a message.
        synchronized(holder.lock) {
            if (holder.running) {
                holder.handler.obtainMessage(ResourceIds.zxing_decode, mo).sendToTarget()
            }
        }
    }

    fun notifyPreviewFailed() {
        val holder = other as ViewHolder2
        synchronized(holder.lock) {
            if (holder.running) {
                holder.handler.obtainMessage(ResourceIds.zxing_preview_failed).sendToTarget()
            }
        }
    }

    override fun get(): Any {
        // A null from the wrapped provider becomes a NullPointerException instead of being
        // returned.
        return (other as javax.inject.Provider<*>).get() ?: throw NullPointerException(
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
