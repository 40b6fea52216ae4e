package unnamed

import android.app.Activity
import android.database.Cursor
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkDatabase
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.ironz.binaryprefs.exception.EncryptionException
import com.yandex.metrica.uiaccessor.FragmentLifecycleCallback
import java.util.Formatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * kind decides what source and target hold. Methods cast them to the types of one kind, so calling
 * a method meant for another kind throws ClassCastException. For kind 10, target holds polynomial
 * coefficients, highest degree first.
 */
open class DataHolder2 : ByteCipher, ItemFormatter, ActivitySubscriber {
    var kind: Int
    var source: Any? = null
    var target: Any? = null

    constructor() : this(16, null as Parser?)

    constructor(kind: Int, parser: Parser?) {
        this.kind = kind
    }

    constructor(parser: Parser?) : this(18, null as Parser?)

    constructor(cache: UserTagCache?) : this(27, null as Parser?)

    constructor(handler: OuterActionHandler?) : this(20, null as Parser?)

    constructor(callbackPoint: CallbackPoint?) : this(26, null as Parser?)

    constructor(pusher: Pusher?) : this(23, null as Parser?)

    constructor(factory: ExecutorFactory?) : this(22, null as Parser?)

    constructor(provider: CardHolderProvider?) : this(29, null as Parser?)

    constructor(descriptor: TaskDescriptor?) : this(19, null as Parser?)

    constructor(api: InternalBottomSheetApi?) : this(25, null as Parser?)

    constructor(builder: ParamsBuilder?) : this(24, null as Parser?)

    constructor(executors: ActiveExecutors?) : this(28, null as Parser?)

    constructor(descriptor: EventDescriptor?) : this(21, null as Parser?)

    constructor(layout: BaseWheelLayout, source: Any?, kind: Int) {
        this.kind = kind
        this.target = layout
        this.source = source
    }

    constructor(value: Any?) : this(17, null as Parser?)

    constructor(host: ActivityCallbackHost) {
        this.kind = 14
        this.source = host
    }

    constructor(name: String, executor: BackgroundExecutor, executors: ConcurrentHashMap<String, ExecutorService>) {
        this.kind = 13
        this.source = executor
        val service: ExecutorService?
        // One single-thread executor is shared per name
        if (executors.containsKey(name)) {
            service = executors[name]
        } else {
            // One thread per name, so tasks submitted under the same name run one at a time in
            // submission order.
            val created: ExecutorService = Executors.newFixedThreadPool(1, NamedThreadFactory(this, name))
            executors[name] = created
            service = created
        }
        this.target = service
    }

    constructor(database: WorkDatabase) {
        this.kind = 0
        this.source = database
        this.target = PreferenceInsertAdapter(this, database, 1)
    }

    constructor(secret: ByteArray, initialVector: ByteArray) : super() {
        this.kind = 12
        this.source = secret

        this.target = initialVector
        // AES-128 needs a 16-byte key and CBC a 16-byte IV. The sizes are checked here so a bad
        // pair fails at construction rather than on first use.
        if (secret.size != 16 || initialVector.size != 16) {
            throw EncryptionException("Secret and initial vector must be 16 bytes")
        }

    }

    constructor(tag: VersionTag, tags: HashMap<*, *>) {
        this.kind = 15
        this.source = tag
        this.target = tags
    }

    constructor(range: RangeInfo) {
        this.kind = 11
        this.source = RangeInfo(range)
        // One slot per value from low to high inclusive: low 3 and high 7 give 5 slots.
        this.target = arrayOfNulls<PolyTerm>(range.high - range.low + 1)
    }

    constructor(gf: GaloisField, coefficients: IntArray) {
        this.kind = 10
        this.source = gf

        // An empty array is rejected. The zero polynomial is represented as [0].
        if (coefficients.size == 0) {
            throw IllegalArgumentException()
        } else {
            val length = coefficients.size

            // Strip leading zero coefficients
            if (length > 1 && coefficients[0] == 0) {
                var firstNonZero = 1
                while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                    firstNonZero++
                }
                // All zeros collapse to [0], so isZero and getDegree see the zero polynomial. [0,
                // 0, 3, 1] becomes [3, 1], degree 1.
                if (firstNonZero == length) {
                    this.target = intArrayOf(0)
                } else {
                    this.target = IntArray(length - firstNonZero)
                    System.arraycopy(
                        coefficients, firstNonZero, this.target as IntArray, 0, (this.target as IntArray).size
                    )
                }
            } else {
                // The caller's array is kept as is, so later writes to it change this polynomial.
                this.target = coefficients
            }
        }

    }

    constructor(textView: TextView) {
        this.kind = 1
        this.source = textView
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        // Kind 4 gets a separate object plus an insertion-ordered map. Kind 8 gets only a map and
        // leaves source null. Every other kind gets fresh state objects.
        if (kind == 4) {
            this.source = Any()
            this.target = LinkedHashMap<Any?, Any?>()
        } else if (kind == 8) {
            this.target = HashMap<Any?, Any?>()
        } else {
            this.source = SourceState()
            this.target = TargetState()
        }
    }

    /**
     * Coefficients combine by XOR, so the same method serves as both addition and subtraction.
     */
    fun addOrSubtract(other: DataHolder2): DataHolder2 {
        if ((this.source as GaloisField) != (other.source as GaloisField)) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }

        var smallerCoefficients: IntArray = this.target as IntArray
        var largerCoefficients: IntArray = other.target as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }

        // Arrays run highest degree first, so the shorter one lines up with the tail of the
        // longer: [a, b, c] and [d, e] give [a, b^d, c^e].
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff].xor(largerCoefficients[i])
        }

        // Equal leading terms cancel to 0. The constructor strips those leading zeros, so the
        // degree stays correct.
        return DataHolder2(this.source as GaloisField, sumDiff)
    }

    fun containsWorkSpecId(id: GenerationalWorkId): Boolean {
        // source is the lock for the work map. Every method touching that map synchronizes on it.
        synchronized(this.source!!) {
            return (this.target as MutableMap<GenerationalWorkId, IdWrapper>).containsKey(
                id)
        }
    }

    /**
     * Uses Horner's rule over coefficients, highest first. x = 0 needs only the constant term, and
     * x = 1 is the XOR of all coefficients because every power of 1 is 1.
     */
    fun evaluate(x: Int): Int {
        if (x == 0) {
            return getCoefficient(0)
        }
        val size = (this.target as IntArray).size
        if (x == 1) {

            var result = 0;

            for (coefficient in this.target as IntArray) {
                val field = GaloisField.DEFAULT
                result = result.xor(coefficient);
            }

            return result;
        }
        var result = (this.target as IntArray)[0]
        for (i in 1 until size) {
            // Horner step: result = result * x + next coefficient, with field multiply and XOR as
            // addition.
            result = (this.source as GaloisField).multiply(x, result).xor((this.target as IntArray)[i])
        }
        return result
    }

    /**
     * Any failure, including bad padding or a wrong key, surfaces as EncryptionException.
     */
    final override fun decrypt(data: ByteArray): ByteArray {
        try {
            val keySpec = SecretKeySpec(this.source as ByteArray, "AES")
            val ivParameterSpec = IvParameterSpec((this.target as ByteArray))

            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)

            return cipher.doFinal(data)
        } catch (e: Exception) {
            throw EncryptionException(e)
        }

    }

    /**
     * Checks the exact slot, then alternates one below and one above, up to 4 away. For slot 10 it
     * tries 10, 9, 11, 8, 12 … 6, 14. Returns null if none of these is filled.
     */
    fun getNearbyTerm(index: Int): PolyTerm? {
        val term = (this.target as Array<PolyTerm?>)[toIndex(index)]
        if (term != null) {
            return term
        }
        for (j in 1 until 5) {
            val before = toIndex(index) - j
            if (before >= 0) {
                val nearby = (this.target as Array<PolyTerm?>)[before]
                if (nearby != null) {
                    return nearby
                }
            }
            val after = toIndex(index) + j
            val terms = this.target as Array<PolyTerm?>
            if (after < terms.size) {
                val nearby = terms[after]
                if (nearby != null) {
                    return nearby
                }
            }
        }
        return null
    }

    final override fun encrypt(data: ByteArray): ByteArray {
        try {
            val keySpec = SecretKeySpec(this.source as ByteArray, "AES")
            val ivParameterSpec = IvParameterSpec((this.target as ByteArray))

            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)

            return cipher.doFinal(data)
        } catch (e: Exception) {
            throw EncryptionException(e)
        }

    }

    final override fun equals(obj: Any?): Boolean {
        // Only kind 5 compares by value, and it matches a Pair2 with equal first and second, not
        // another DataHolder2. hashCode follows the same rule, counting null as 0.
        if (this.kind != 5) return super.equals(obj)
        if (obj !is Pair2) return false
        return obj.first == this.source && obj.second == this.target
    }

    final override fun format(o: Any?): String {
        if (this.kind == 6) {
            return (this.source as NumberFormatter).format(o as Int?)
        } else {
            // Every kind other than 6 pads to two digits: 7 gives "07", 12 gives "12".
            this.source as ZeroPaddingFormatter
            val digit = o as Int
            return if (digit < 10) "0$digit" else "" + digit
        }
    }

    final override fun hashCode(): Int {
        if (this.kind != 5) {
            return super.hashCode()
        }
        val result = 0
        return result xor (  this.source?.hashCode() ?: 0  ) xor  (this.target?.hashCode()?: 0)
    }

    fun getLongPreference(key: String): Long? {
        // Must not run on the main thread. Returns null both when no row matches and when the
        // stored value is NULL.
        val _statement = RoomStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        var _argIndex = 1
        _statement.bindString(_argIndex, key)
        (this.source as LocalDatabase).assertNotMainThread()
        val _cursor: Cursor = DbUtils.query(this.source as LocalDatabase, _statement, false)
        try {
            return if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else null
        } finally {
            // Cursor and statement are released even if reading throws.
            _cursor.close()
            _statement.release()
        }
    }

    fun toIndex(i: Int): Int {
        // Maps a range value to its slot: with low 3, value 5 is slot 2.
        return i - (this.source as RangeInfo).low
    }

    fun saveInTransaction(preference: PreferenceEntry) {
        (this.source as LocalDatabase).assertNotMainThread()
        (this.source as LocalDatabase).beginTransaction();
        // The transaction is marked successful only if insert returns normally. An exception ends
        // it without success, so the insert is rolled back.
        try {
            (this.target as EventStoreFile).insert(preference)
            (this.source as LocalDatabase).setTransactionSuccessful()
        } finally {
            (this.source as LocalDatabase).endTransaction()

        }
    }

    fun multiply(scalar: Int): DataHolder2 {
        // A zero scalar gives the field's zero polynomial. Scalar 1 returns this same object, not
        // a copy.
        if (scalar == 0) {
            return (this.source as GaloisField).zero
        }
        if (scalar == 1) {
            return this
        }
        val length = (this.target as IntArray).size
        val product = IntArray(length)
        for (i in 0 until length) {
            product[i] = (this.source as GaloisField).multiply((this.target as IntArray)[i], scalar)
        }
        return DataHolder2(this.source as GaloisField, product)
    }

    fun removeById(id: GenerationalWorkId): IdWrapper? {
        synchronized(this.source!!) {
            return (this.target as MutableMap<GenerationalWorkId, IdWrapper>).remove(id)
        }
    }

    fun removeByWorkSpecId(workSpecId: String): List<IdWrapper> {
        synchronized(this.source!!) {
            val work =
                (this.target as MutableMap<GenerationalWorkId, IdWrapper>)
            val map: MutableMap<GenerationalWorkId, IdWrapper> =
                LinkedHashMap<GenerationalWorkId, IdWrapper>()
            // Matches are collected first and removed afterwards, so the map is not modified while
            // its entries are being iterated.
            for (entry in work.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    map[entry.key] = entry.value
                }
            }

            for (key in map.keys) {
                work.remove(key)
            }

            return map.values.toList()
        }
    }

    fun submitTask(runnable: Runnable): ExecutorFuture {
        val future: Future<*> = (this.target as ExecutorService).submit(runnable)
        return ExecutorFuture(future, this.source as TaskExecutor2, 13)
    }

    fun getOrCreateById(id: GenerationalWorkId): IdWrapper {
        synchronized(this.source!!) {
            val work =
                (this.target as MutableMap<GenerationalWorkId, IdWrapper>)
            // Under the lock a wrapper is created at most once per id, so concurrent callers get
            // the same instance.
            var wrapper = work[id]
            if (wrapper == null) {
                wrapper = IdWrapper(id)
                work[id] = wrapper
            }

            return wrapper
        }
    }

    final override fun subscribe(activity: Activity) {
        if (activity is FragmentActivity) {
            // The callback is created on the first FragmentActivity and reused for every later
            // one.
            if (this.target == null) {
                this.target = FragmentLifecycleCallback(this.source as ActivityCallbackHost,
                    activity)
            }

            val supportFragmentManager = activity.supportFragmentManager
            // Any earlier registration of this callback is dropped before it is added again, so
            // subscribing twice does not register it twice.
            supportFragmentManager.unregisterFragmentLifecycleCallbacks(this.target as FragmentAdapter2)
            val fragmentCallbackWrapper =
                FragmentCallbackWrapper(this.target as FragmentAdapter2)
            val dispatcher = supportFragmentManager.mLifecycleCallbacksDispatcher
            dispatcher.mLifecycleCallbacks.add(fragmentCallbackWrapper)
        }

    }

    override fun toString(): String {
        when (this.kind) {
            5 -> return "Pair{" + this.source + " " + this.target + "}"
            10 -> {
                if (isZero()) {
                    return "0"
                }
                // Capacity is only a size hint of about 8 characters per term.
                val result = StringBuilder(getDegree() * 8)
                for (degree in getDegree() downTo 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (degree == getDegree()) {
                                result.append("-")
                            } else {
                                result.append(" - ")
                            }
                            coefficient = -coefficient
                        } else if (result.length > 0) {
                            result.append(" + ")
                        }
                        if (degree == 0 || coefficient != 1) {
                            val field = this.source as GaloisField
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            // A coefficient is printed as a power of a via the log table. Log 0
                            // prints "1", log 1 prints "a", and k prints "a^k". A coefficient of 1
                            // on a non-constant term prints only the x part.
                            val alphaPower = field.logTable[coefficient]
                            if (alphaPower == 0) {
                                result.append('1')
                            } else if (alphaPower == 1) {
                                result.append('a')
                            } else {
                                result.append("a^")
                                result.append(alphaPower)
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                }
                return result.toString()
            }
            11 -> {
                Formatter().use { formatter ->
                    val terms = this.target as Array<PolyTerm?>
                    var row = 0
                    for (term in terms) {
                        if (term == null) {
                            // Rows number slots from 0, not range values. An empty slot prints
                            // with blank columns.
                            formatter.format("%3d:    |   %n", row)
                            row++
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row, term.rowNumber, term.value)
                            row++
                        }
                    }
                    return formatter.toString()
                }
            }
            15 -> return String.format("VersionTagsTuple<%s, %s>", this.source as VersionTag, this.target as Map<*, *>)
            else -> return super.toString()
        }
    }

    final override fun unsubscribe(activity: Activity) {
        // Only unregisters. The callback object is kept and reused on the next subscribe.
        if (activity is FragmentActivity && this.target != null) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this.target as FragmentAdapter2)
        }

    }

    fun getCoefficient(degree: Int): Int {
        // Highest degree is stored first, so degree d is read from the end. With size 3, degree 0
        // is index 2.
        return (this.target as IntArray)[(this.target as IntArray).size - 1 - degree]
    }

    fun getDegree(): Int {
        return (this.target as IntArray).size - 1
    }

    fun isZero(): Boolean {
        // Checks only the leading coefficient. This is correct because the constructor strips
        // leading zeros, leaving [0] as the only array that starts with 0.
        return (this.target as IntArray)[0] == 0
    }

}
