/*
 * Stores OAuth2 access and refresh tokens for each profile in ProfileStorage, each profile using
 * its own file. Token values are encrypted with a key kept under dataKey in that same file, and
 * their expiration times are kept as plain number strings. resolveProfile maps DefaultProfile to
 * the active profile, whose file name is kept in the shared "common" file. storeTokensForProfile
 * first marks a profile active and then saves its tokens. refreshToken reads the stored refresh
 * token and calls the TokenRefresher; on success it saves the new tokens and emits REFRESHED, and
 * on failure it wipes the profile's entries and emits FAILED.
 */
package unnamed

import android.util.Base64
import android.util.Log
import java.io.IOException

import ru.galnelio.authservice.oauth2service.RefreshTokenIsNullException
import ru.galnelio.authservice.oauth2service.entity.OAuth2Data
import ru.galnelio.authservice.oauth2service.entity.Token

class AuthTokenStore(
        val storage: ProfileStorage,
        val cryptService: CryptService,
        val timeProvider: TimeManager,
        val refreshAccessToken: TokenRefresher,
        val eventSender: EventSender,
        val base64: Base64Encoder
) {

    /**
     * Every token key below names an entry in the profile's own file, and expiration entries are
     * parsed with toLong before being compared with timeProvider.now.
     */
    val accessTokenKey = "key_access_token_value"
    val accessTokenExpirationKey = "key_access_token_expiration_date"

    val refreshTokenKey = "key_refresh_token_value"
    val refreshTokenExpirationKey = "key_refresh_token_expiration_date"

    /**
     * Lives in the "common" file rather than a profile file and holds the active profile's file
     * name.
     */
    val activeProfileKey = "key_active_profile_name"
    /**
     * Holds the key as Base64 text, and encryptAndStore and decryptValue both derive the secret
     * key from this string's UTF-8 bytes.
     */
    val dataKey = "key_data"

    /**
     * Success is an EitherLeft carrying OAuth2Data and failure is a RightValue carrying an
     * exception, so callers must read the sides that way round.
     */
    fun refreshToken(profile: StoredProfile): Either<*, *> {
        val oldProfile = resolveProfile(profile)
        val refreshToken = if (isRefreshTokenValid(profile)) {
            getRefreshToken(profile)
        } else {
            null
        }
        // Covers a missing, undecryptable or expired refresh token, and in each case the caller
        // gets RefreshTokenIsNullException without any network call.
        if (refreshToken == null) {
            clearTokens(profile)
            oldProfile?.let { eventSender.emit(it, ProfileEvent.FAILED) }
            return RightValue(RefreshTokenIsNullException())
        }
        val result = oldProfile?.let {
            refreshAccessToken(refreshToken, it)
        } ?: RightValue(IOException("City is null"))
        when (result) {
            is EitherLeft -> {
                // REFRESHED is emitted before the new tokens are written, and a failing save is
                // swallowed, so the result is still returned as a success.
                oldProfile?.let { eventSender.emit(it, ProfileEvent.REFRESHED) }
                (result.value as OAuth2Data?)?.let { oAuth2Data ->
                    try {
                        saveTokens("", oAuth2Data, profile)
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            }
            else -> {
                // Any non-Left result wipes both tokens, so the next call returns early at the
                // null refresh-token check.
                clearTokens(profile)
                oldProfile?.let { eventSender.emit(it, ProfileEvent.FAILED) }
            }
        }
        return result
    }

    /**
     * Returns a Token only when the value decrypts and an expiration entry exists. A non-numeric
     * expiration string makes toLong throw here.
     */
    fun getAccessToken(profile: Defaults): Token? {
        val value = decryptValue(accessTokenKey, profile)
        val expirationDate = resolveProfile(profile)?.let { storedProfile ->
            storage.getValue(accessTokenExpirationKey, storedProfile.fileName)?.let { it.toLong() }
        }

        return if (value == null || expirationDate == null) {
            null
        } else {
            Token().apply {
                this.value = value
                this.expirationDate = expirationDate
            }
        }

    }

    /** The refresh token kept for the city of [key], or null when there is none. */
    fun getToken(key: StoredProfile): Token? = getRefreshToken(key)

    fun getRefreshToken(profile: Defaults): Token? {
        val value = decryptValue(refreshTokenKey, profile)
        val expirationData = getRefreshTokenExpiration(profile)?.let { it.toLong() }

        return if (value == null || expirationData == null) {
            null
        } else {
            Token().apply {
                this.value = value
                this.expirationDate = expirationData
            }
        }
    }

    /**
     * Creates a key only when none is stored and userId is non-null, using the decimal text of
     * userId.hashCode() as the password. Otherwise the stored key is reused. If there is no key
     * and userId is null, no token values are written but both expirations still are.
     */
    fun saveTokens(userId: String?, data: OAuth2Data, profile: Defaults) {
        val storedProfile: StoredProfile? = resolveProfile(profile)
        storedProfile?.let { prof ->
            val bytesValue = storage.getValue(dataKey, prof.fileName)
            if (bytesValue == null) {
                userId?.let {
                    val password = userId.hashCode().toString()
                    // Generate key
                    val key = cryptService.generateKey(password)
                    storage.putValue(dataKey, Base64.encodeToString(key.encoded, Base64.DEFAULT), prof.fileName)
                }
            }
            // This must run after the key step above, because encryptAndStore stores nothing when
            // dataKey is empty.
            val accessTokenValue = data.accessToken.value.toString()
            encryptAndStore(accessTokenKey, accessTokenValue, prof)

            val refreshTokenValue = data.refreshToken.value.toString()
            encryptAndStore(refreshTokenKey, refreshTokenValue, prof)

            val token = data.accessToken
            storage.putValue(accessTokenExpirationKey, token.expirationDate.toString(), prof.fileName)
            val refToken = data.refreshToken
            storage.putValue(refreshTokenExpirationKey, refToken.expirationDate.toString(), prof.fileName)
        }
    }

    /**
     * isAccessTokenValid
     * returns: true if not null and not expired
     */
    fun isAccessTokenValid(profile: Defaults): Boolean {
        val accessToken = getAccessToken(profile)
        // Needs both a decryptable token and an expiration strictly greater than now. For example,
        // expiration 1000 against now 999 gives true, and against now 1000 gives false. An empty
        // string yields false.
        return accessToken != null && resolveProfile(profile)?.let { profile ->
            storage.getValue(accessTokenExpirationKey, profile.fileName)?.let {
                it.isNotEmpty() && it.toLong() > timeProvider.now
            }
        } ?: false
    }

    /**
     * isRefreshTokenValid
     * returns: true if token not null and not expired
     */
    fun isRefreshTokenValid(profile: Defaults): Boolean {
        val refreshToken = getRefreshToken(profile)
        return refreshToken?.let {
            val refreshTokenExpiration = getRefreshTokenExpiration(profile)
            refreshTokenExpiration != null &&
                    refreshTokenExpiration.isNotEmpty()
                    && refreshTokenExpiration.toLong() > timeProvider.now
        } ?: false
    }

    /**
     * Returns the raw string, which is null when the profile does not resolve or has no entry.
     */
    fun getRefreshTokenExpiration(profile: Defaults): String? =
            resolveProfile(profile)?.let { profile ->
                storage.getValue(refreshTokenExpirationKey, profile.fileName)
            }

    /**
     * Stores nothing if there is no key or encrypt returns null, and in that case any earlier
     * value under key stays in place.
     */
    fun encryptAndStore(key: String, value: String, profile: StoredProfile) {
        val storedProfile: StoredProfile? = resolveProfile(profile)
        storedProfile?.let { prof ->
            val data = storage.getValue(dataKey, prof.fileName)
            data?.let {
                val keyBytes: ByteArray = it.toByteArray(Charsets.UTF_8)
                val secretKey = cryptService.getSecretKeySpec(keyBytes)
                val encrypted = cryptService.encrypt(secretKey, value)
                encrypted?.let {
                    val encodedValue = base64.encodeToString(encrypted)
                    storage.putValue(key, encodedValue, prof.fileName)
                }
            }
        }
    }

    /**
     * Reverses encryptAndStore by Base64-decoding the entry, deriving the same key and decrypting.
     * It returns null if the profile, the entry or the key is missing, and it logs how long
     * decryption took.
     */
    fun decryptValue(key: String, profile: Defaults): String? {
        resolveProfile(profile)?.let { prof ->
            val encryptedData: String? = storage.getValue(key, prof.fileName)
            if (encryptedData != null) {
                val bytesValue: String? = storage.getValue(dataKey, prof.fileName)
                bytesValue?.let {
                    val encrypted = base64.decode(encryptedData)
                    val keyBytes: ByteArray = it.toByteArray(Charsets.UTF_8)
                    val key = cryptService.getSecretKeySpec(keyBytes)
                    val start = System.currentTimeMillis()
                    val decrypted = cryptService.decrypt(encrypted, key)
                    Log.d("Auth2Service", "decrypt took ${(System.currentTimeMillis() - start)} milliseconds")
                    return decrypted
                }
            }
        }
        return null
    }

    fun getActiveProfile(): StoredProfile? {
        return storage.getValue(activeProfileKey, "common")?.let { StoredProfile(it) }
    }

    fun clearTokens(profile: Defaults) {
        val storedProfile = resolveProfile(profile)
        storedProfile?.let { prof ->
            val activeProfile = this.getActiveProfile()
            // Uses the == comparison of StoredProfile, so what counts as a match depends on its
            // equals.
            val isDefaultProfile = activeProfile == prof
            if (isDefaultProfile) {
                // The active profile is read from and removed from the "common" file.
                storage.removeValue(activeProfileKey, "common")
            }
            // The key is cleared along with the tokens, so the next saveTokens needs a non-null
            // userId to create a new one.
            storage.putValue(dataKey, null, prof.fileName)
            // value
            storage.putValue(accessTokenKey, null, prof.fileName)
            storage.putValue(accessTokenExpirationKey, null, prof.fileName)
            // ref value
            storage.putValue(refreshTokenKey, null, prof.fileName)
            storage.putValue(refreshTokenExpirationKey, null, prof.fileName)
        }
    }

    /**
     * resolveProfile
     * Если DefaultProfile - будет взят активный
     */
    fun resolveProfile(profile: Defaults): StoredProfile? {
        // DefaultProfile is matched by equality, and any Defaults other than DefaultProfile or a
        // StoredProfile resolves to null.
        return when (profile) {
            DefaultProfile -> getActiveProfile()
            is StoredProfile -> profile
            else -> null
        }
    }

    fun storeTokensForProfile(data: String, oAuth2Data: OAuth2Data, profile: StoredProfile) {
        val oldProfile = resolveProfile(profile)
        oldProfile?.let {
            // The active marker is written first, so DefaultProfile resolves to this profile from
            // here on. data is passed on as the userId that seeds a new key.
            storage.putValue(activeProfileKey, it.fileName, "common")
            saveTokens(data, oAuth2Data, profile)
        }
    }
}
