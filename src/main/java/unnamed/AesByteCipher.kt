/*
 * Encrypts and decrypts byte arrays with AES in CBC mode and PKCS5 padding, using the key and
 * initial vector given at construction. Each call builds a new Cipher from those two arrays, and
 * any failure comes out as an EncryptionException.
 */
package unnamed

import com.ironz.binaryprefs.exception.EncryptionException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES/CBC with a 16-byte secret (source) and initial vector (target). */
class AesByteCipher : ByteCipher {
    /**
     * Both fields are typed Any?, so each encrypt and decrypt call casts them back to ByteArray.
     */
    var source: Any? = null
    var target: Any? = null

    constructor(secret: ByteArray, initialVector: ByteArray) {
        this.source = secret

        this.target = initialVector
        // The size check runs after the fields are set, yet a bad size still makes the constructor
        // throw, so no instance with wrong sizes is ever returned.
        if (secret.size != 16 || initialVector.size != 16) {
            throw EncryptionException("Secret and initial vector must be 16 bytes")
        }

    }

    final override fun decrypt(data: ByteArray): ByteArray {
        try {
            val keySpec = SecretKeySpec(this.source as ByteArray, "AES")
            val ivParameterSpec = IvParameterSpec((this.target as ByteArray))

            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)

            return cipher.doFinal(data)
        } catch (e: Exception) {
            // Wraps any cipher error, for example bad padding from wrong data or a wrong key, in
            // EncryptionException.
            throw EncryptionException(e)
        }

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
}
