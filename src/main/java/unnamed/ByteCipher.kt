package unnamed

/** Encrypts and decrypts a byte array as one block (AesByteCipher). */
interface ByteCipher {
    fun encrypt(data: ByteArray): ByteArray

    fun decrypt(data: ByteArray): ByteArray
}
