package unnamed

/** Turns bytes into bytes (encrypts, copies or maps them). */
interface ByteEncryptor {
    fun encrypt(input: ByteArray): ByteArray

    fun copyBytes(bytes: ByteArray): ByteArray

    fun apply(input: Any?): Any?
}
