/*
 * Static helpers that each fold a short fixed sequence of calls into one. They cover batch inserts
 * into a set, a map or a StringBuilder, parameter null checks through Intrinsics, and string
 * assembly. Others compute seeded hashes, pass an indexed element through a transform, read a
 * binder from a Parcel, and turn integer codes into names. None of them keeps state; each works
 * only on its arguments.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.util.JsonReader
import android.util.TypedValue

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzgd

import java.io.IOException
import java.util.HashMap
import java.util.HashSet

import kotlin.jvm.internal.Intrinsics

object ValueHelpers {
    /**
     * Passes message to zza on the object reached through zzaA().zzj() of the given logger;
     * nothing is returned.
     */
    @JvmStatic
    fun logInfoMessage(logger: zzgd, message: String) {
        val logger = logger.zzaA().zzj()
        logger.zza(message)
    }

    /**
     * Adds the four strings in order; duplicates collapse, so four equal strings leave one
     * element.
     */
    @JvmStatic
    fun addFourToSet(set: HashSet<String>, a: String, b: String, c: String, d: String) {
        set.add(a)
        set.add(b)
        set.add(c)
        set.add(d)
    }

    /**
     * Checks run in order, so the first null among val1, val2 and val3 throws with that value's
     * name, and the later checks never run.
     */
    @JvmStatic
    fun checkNotNullPairs(val1: String?, name1: String, val2: String?, name2: String, val3: String?, name3: String) {
        Intrinsics.checkNotNullParameter(val1, name1)
        Intrinsics.checkNotNullParameter(val2, name2)
        Intrinsics.checkNotNullParameter(val3, name3)
    }

    /**
     * Each value comes before its key in the argument list, v1 first of all. Puts run in order, so
     * a repeated key keeps the later value: if k1 equals k3, v3 remains.
     */
    @JvmStatic
    fun putFourEntries(v1: Int, map: HashMap<String, Int>, k1: String, v2: Int, k2: String, v3: Int, k3: String, v4: Int, k4: String) {
        map.put(k1, v1)
        map.put(k2, v2)
        map.put(k3, v3)
        map.put(k4, v4)
    }

    @JvmStatic
    fun appendFourParts(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
    }

    /**
     * For prefix "id" and num 7 the result is "id7"; a negative num keeps its sign, giving "id-7".
     */
    @JvmStatic
    fun concatWithInt(prefix: String, num: Int): String {
        val stringBuilder = StringBuilder(prefix)
        stringBuilder.append(num)
        return stringBuilder.toString()
    }

    /**
     * Returns the builder rather than a string so callers can keep appending; ("a", 1, "b") holds
     * "a1b".
     */
    @JvmStatic
    fun newBuilderThreeParts(a: String, num: Int, b: String): StringBuilder {
        val stringBuilder = StringBuilder(a)
        stringBuilder.append(num)
        stringBuilder.append(b)
        return stringBuilder
    }

    /**
     * capacity only presizes the builder, and a negative capacity throws
     * NegativeArraySizeException. The text is a, i1, b, i2 in order, so (16, "x", 1, "y", 2) gives
     * "x1y2".
     */
    @JvmStatic
    fun buildFiveParts(capacity: Int, a: String, i1: Int, b: String, i2: Int): String {
        val sb = StringBuilder(capacity)
        sb.append(a)
        sb.append(i1)
        sb.append(b)
        sb.append(i2)
        return sb.toString()
    }

    @JvmStatic
    fun concatStrings(a: String, b: String): StringBuilder {
        val sb = StringBuilder()
        sb.append(a)
        sb.append(b)
        return sb
    }

    /**
     * Changes the caller's builder in place and returns its whole content, including what it held
     * before.
     */
    @JvmStatic
    fun appendLongAndString(sb: StringBuilder, num: Long, suffix: String): String {
        sb.append(num)
        sb.append(suffix)
        return sb.toString()
    }

    /**
     * cs is checked first, then transform. transform is never called, and the result is the length
     * of cs.
     */
    @JvmStatic
    fun checkedLength(cs: CharSequence?, name: String, transform: Function1<*, *>?, transformName: String): Int {
        Intrinsics.checkNotNullParameter(cs, name)
        Intrinsics.checkNotNullParameter(transform, transformName)
        return cs!!.length
    }

    /**
     * context is only null-checked under the name given in key; the TypedValue returned is new and
     * empty.
     */
    @JvmStatic
    fun newTypedValue(context: Context?, key: String): TypedValue {
        Intrinsics.checkNotNullParameter(context, key)
        return TypedValue()
    }

    /**
     * Integer overflow wraps. An empty list hashes to 1, so factor 0 and prime 31 give 31.
     */
    @JvmStatic
    fun hashListWithSeed(list: List<*>, factor: Int, prime: Int): Int {
        return (list.hashCode() + factor) * prime
    }

    /**
     * "a" hashes to 97, so factor 0 and prime 31 give 3007.
     */
    @JvmStatic
    fun hashWithSeed(s: String, factor: Int, prime: Int): Int {
        return (s.hashCode() + factor) * prime
    }

    /**
     * The parcel is recycled before returning, so the caller must not read it afterwards.
     */
    @JvmStatic
    fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    /**
     * zzh.zzh receives the event's name, index and the list before the read. The result is
     * list[itemIndex], which throws IndexOutOfBoundsException when out of range.
     */
    @JvmStatic
    fun getOrLogItem(event: zzbl, index: Int, list: List<Any?>, itemIndex: Int): Any? {
        val listName = event.name
        zzh.zzh(listName, index, list)
        return list[itemIndex]
    }

    /**
     * The current value is skipped so the reader can move past it. The exception is returned, not
     * thrown, and an IOException from skipValue propagates.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun errorAfterSkip(reader: JsonReader, message: String): IllegalArgumentException {
        reader.skipValue()
        return IllegalArgumentException(message)
    }

    /**
     * This and the four helpers below read the element at index and return what transform gives
     * for it. An index out of range throws before transform runs.
     */
    @JvmStatic
    fun mapCharAt(cs: CharSequence, index: Int, transform: Function1<Char, Any?>): Any? {
        val char = cs.get(index)
        return transform.invoke(char)
    }

    @JvmStatic
    fun mapULongAt(arr: ULongArray, index: Int, transform: Function1<ULong, Any?>): Any? {
        val item = arr.get(index)
        return transform.invoke(item)
    }

    @JvmStatic
    fun mapUShortAt(arr: UShortArray, index: Int, transform: Function1<UShort, Any?>): Any? {
        val item = arr.get(index)
        return transform.invoke(item)
    }

    @JvmStatic
    fun mapUByteAt(arr: UByteArray, index: Int, transform: Function1<UByte, Any?>): Any? {
        val item = arr.get(index)
        return transform.invoke(item)
    }

    @JvmStatic
    fun mapUIntAt(arr: UIntArray, index: Int, transform: Function1<UInt, Any?>): Any? {
        val item = arr.get(index)
        return transform.invoke(item)
    }

    /**
     * Codes 1 to 23 map to names; any other code, 0 included, gives the text "null", not a null
     * reference.
     */
    @JvmStatic
    fun tokenName(tokenType: Int): String {
        return when (tokenType) {
            1 -> "Alias"
            2 -> "Anchor"
            3 -> "BlockEnd"
            4 -> "BlockEntry"
            5 -> "BlockMappingStart"
            6 -> "BlockSequenceStart"
            7 -> "Directive"
            8 -> "DocumentEnd"
            9 -> "DocumentStart"
            10 -> "FlowEntry"
            11 -> "FlowMappingEnd"
            12 -> "FlowMappingStart"
            13 -> "FlowSequenceEnd"
            14 -> "FlowSequenceStart"
            15 -> "Key"
            16 -> "Scalar"
            17 -> "StreamEnd"
            18 -> "StreamStart"
            19 -> "Tag"
            20 -> "Value"
            21 -> "Whitespace"
            22 -> "Comment"
            23 -> "Error"
            else -> "null"
        }
    }

    /**
     * Codes 1 to 5 each have a name; any other code gives the text "null".
     */
    @JvmStatic
    fun timeUnitName(unit: Int): String {
        return when (unit) {
            1 -> "TIME_UNIT_UNKNOWN"
            2 -> "DAY"
            3 -> "WEEK"
            4 -> "MONTH"
            5 -> "YEAR"
            else -> "null"
        }
    }
}
