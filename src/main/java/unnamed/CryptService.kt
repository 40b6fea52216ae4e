package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of the stored sign-in tokens. A profile's key is made once from a password
 * ([generateKey]) and kept as text; [getSecretKeySpec] turns the kept bytes back into an AES key.
 * Each encrypted value carries its own random IV in front of the cipher text.
 */
class CryptService {

    private val random = SecureRandom()

    /** A new 256-bit key derived from [password] with a random salt. */
    fun generateKey(password: String): SecretKey {
        val salt = ByteArray(SALT_LENGTH).also { random.nextBytes(it) }
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS)
        val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return SecretKeySpec(encoded, ALGORITHM)
    }

    /** The AES key for the kept key bytes [keyBytes] (their SHA-256 digest). */
    fun getSecretKeySpec(keyBytes: ByteArray): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(keyBytes), ALGORITHM)

    /** [value] encrypted with [key], the IV first; null when the cipher fails. */
    fun encrypt(key: SecretKey, value: String): ByteArray? = try {
        val iv = ByteArray(IV_LENGTH).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
    } catch (e: Exception) {
        null
    }

    /** The text that [encrypt] gave [encrypted] for; null when it does not decrypt with [key]. */
    fun decrypt(encrypted: ByteArray, key: SecretKey): String? = try {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(encrypted, 0, IV_LENGTH))
        String(cipher.doFinal(encrypted, IV_LENGTH, encrypted.size - IV_LENGTH), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }

    private companion object {
        const val ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_LENGTH = 16
        const val SALT_LENGTH = 16
        const val ITERATIONS = 1000
        const val KEY_BITS = 256
    }
}
