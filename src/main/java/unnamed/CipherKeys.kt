package unnamed

/**
 * The two keys with which a preference store's keys and values are enciphered.
 */
class CipherKeys(val keyCipher: ByteArray, val valueCipher: ByteArray)
