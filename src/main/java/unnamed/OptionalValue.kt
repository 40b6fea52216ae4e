package unnamed

/**
 * A value that may be absent, for streams that cannot carry null: an empty OptionalValue stands
 * for "no value".
 */
class OptionalValue<T> @JvmOverloads constructor(val value: T? = null) {

    @get:JvmName("isPresentValue")
    val isPresent: Boolean
        get() = value != null

    @get:JvmName("isEmptyValue")
    val isEmpty: Boolean
        get() = value == null

    @get:JvmName("hasValueValue")
    val hasValue: Boolean
        get() = value != null

    fun isPresent(): Boolean = value != null

    fun isEmpty(): Boolean = value == null

    fun hasValue(): Boolean = value != null

    /** The value; throws [NoSuchElementException] when there is none. */
    fun get(): T = value ?: throw NoSuchElementException("No value present")

    fun requireValue(): T = get()

    fun unwrap(): T = get()

    fun orNull(): T? = value

    override fun equals(other: Any?): Boolean = other is OptionalValue<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if (value == null) "OptionalValue.empty" else "OptionalValue[$value]"

    companion object {
        @JvmStatic
        fun <T> empty(): OptionalValue<T> = OptionalValue(null)

        @JvmStatic
        fun <T> createEmpty(): OptionalValue<T> = OptionalValue(null)

        @JvmStatic
        fun <T> of(value: T?): OptionalValue<T> = OptionalValue(value)
    }
}
