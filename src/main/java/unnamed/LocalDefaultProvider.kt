/*
 * Provides default values for composition locals as zero-argument functions. The constructor index
 * selects the behaviour, and each companion field holds one fixed index. Index 0 returns a
 * dispatcher chosen by whether a main Looper exists, and index 3 builds a LayoutNode. Indices 1,
 * 2, 10, 11, 21 and 22 return null. The rest report a missing provider through noLocalProvidedFor,
 * noCompositionLocalProvided or error. Indices 5 and 27 route through throwMissingProvider, which
 * picks its message by index again.
 */
package unnamed

import android.os.Looper

class LocalDefaultProvider(
    private val index: Int
) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        // Any index above 28 reaches the else branch, not only 29, and throws the size error.
        when (index) {
            0 -> {
                // Looper.getMainLooper() is null when no main looper has been prepared, and
                // FallbackDispatcher is returned in that case.
                return if (Looper.getMainLooper() != null) MainDispatcher else FallbackDispatcher
            }
            1 -> {
                return null
            }
            2 -> {
                return null
            }
            3 -> {
                // Each call creates a new LayoutNode, so callers never share one instance.
                return LayoutNode()
            }
            4 -> {
                noLocalProvidedFor("LocalConfiguration")
                // The explicit throw ends the branch, so invoke cannot fall through without a
                // value even if the reporting call returns.
                throw NullPointerException()
            }
            5 -> {
                throwMissingProvider()
                throw NullPointerException()
            }
            6 -> {
                noLocalProvidedFor("LocalImageVectorCache")
                throw NullPointerException()
            }
            7 -> {
                noLocalProvidedFor("LocalLifecycleOwner")
                throw NullPointerException()
            }
            8 -> {
                noLocalProvidedFor("LocalSavedStateRegistryOwner")
                throw NullPointerException()
            }
            9 -> {
                noLocalProvidedFor("LocalView")
                throw NullPointerException()
            }
            10 -> {
                return null
            }
            11 -> {
                return null
            }
            12 -> {
                noCompositionLocalProvided("LocalAutofillTree")
                throw NullPointerException()
            }
            13 -> {
                noCompositionLocalProvided("LocalClipboardManager")
                throw NullPointerException()
            }
            14 -> {
                noCompositionLocalProvided("LocalDensity")
                throw NullPointerException()
            }
            15 -> {
                noCompositionLocalProvided("LocalFocusManager")
                throw NullPointerException()
            }
            16 -> {
                noCompositionLocalProvided("LocalFontFamilyResolver")
                throw NullPointerException()
            }
            17 -> {
                noCompositionLocalProvided("LocalFontLoader")
                throw NullPointerException()
            }
            18 -> {
                noCompositionLocalProvided("LocalHapticFeedback")
                throw NullPointerException()
            }
            19 -> {
                noCompositionLocalProvided("LocalInputManager")
                throw NullPointerException()
            }
            20 -> {
                noCompositionLocalProvided("LocalLayoutDirection")
                throw NullPointerException()
            }
            21 -> {
                return null
            }
            22 -> {
                return null
            }
            23 -> {
                noCompositionLocalProvided("LocalTextToolbar")
                throw NullPointerException()
            }
            24 -> {
                noCompositionLocalProvided("LocalUriHandler")
                throw NullPointerException()
            }
            25 -> {
                noCompositionLocalProvided("LocalViewConfiguration")
                throw NullPointerException()
            }
            26 -> {
                noCompositionLocalProvided("LocalWindowInfo")
                throw NullPointerException()
            }
            27 -> {
                throwMissingProvider()
                throw NullPointerException()
            }
            28 -> {
                // error throws IllegalStateException with this message, so no value is returned.
                error("No default glance id")
            }
            else -> {
                // Reached for index 29, which localSize uses, and for any larger index.
                error("No default size")
            }
        }
    }

    /**
     * Only index 5 reports LocalContext through noLocalProvidedFor. Every other index, 27
     * included, ends in IllegalStateException with the context message. Invoke calls this only for
     * indices 5 and 27.
     */
    fun throwMissingProvider() {
        when (index) {
            5 -> {
                noLocalProvidedFor("LocalContext")
                throw NullPointerException()
            }
            else -> {
                error("No default context")
            }
        }
    }

    companion object {

        val mainOrFallbackDispatcher: LocalDefaultProvider = LocalDefaultProvider(0)

        init {
            LocalDefaultProvider(1)
        }

        /**
         * nullDefault, emptyDefault, absentDefault, missingDefault and noDefault all return null
         * from invoke, because their indices share the null branches.
         */
        val nullDefault: LocalDefaultProvider = LocalDefaultProvider(2)

        init {
            LocalDefaultProvider(3)
        }

        val localConfiguration: LocalDefaultProvider = LocalDefaultProvider(4)

        /**
         * Index 5 goes through throwMissingProvider and ends with the LocalContext report.
         */
        val localContext: LocalDefaultProvider = LocalDefaultProvider(5)

        val localImageVectorCache: LocalDefaultProvider = LocalDefaultProvider(6)

        val localLifecycleOwner: LocalDefaultProvider = LocalDefaultProvider(7)

        val localSavedStateRegistryOwner: LocalDefaultProvider = LocalDefaultProvider(8)

        val localView: LocalDefaultProvider = LocalDefaultProvider(9)

        val emptyDefault: LocalDefaultProvider = LocalDefaultProvider(10)

        val absentDefault: LocalDefaultProvider = LocalDefaultProvider(11)

        val localAutofillTree: LocalDefaultProvider = LocalDefaultProvider(12)

        val localClipboardManager: LocalDefaultProvider = LocalDefaultProvider(13)

        val localDensity: LocalDefaultProvider = LocalDefaultProvider(14)

        val localFocusManager: LocalDefaultProvider = LocalDefaultProvider(15)

        val localFontFamilyResolver: LocalDefaultProvider = LocalDefaultProvider(16)

        val localFontLoader: LocalDefaultProvider = LocalDefaultProvider(17)

        val localHapticFeedback: LocalDefaultProvider = LocalDefaultProvider(18)

        val localInputManager: LocalDefaultProvider = LocalDefaultProvider(19)

        val localLayoutDirection: LocalDefaultProvider = LocalDefaultProvider(20)

        val missingDefault: LocalDefaultProvider = LocalDefaultProvider(21)

        val noDefault: LocalDefaultProvider = LocalDefaultProvider(22)

        val localTextToolbar: LocalDefaultProvider = LocalDefaultProvider(23)

        val localUriHandler: LocalDefaultProvider = LocalDefaultProvider(24)

        val localViewConfiguration: LocalDefaultProvider = LocalDefaultProvider(25)

        val localWindowInfo: LocalDefaultProvider = LocalDefaultProvider(26)

        /**
         * localContextRequired also goes through throwMissingProvider, but takes its else branch
         * and fails with "No default context".
         */
        @JvmField val localContextRequired: LocalDefaultProvider = LocalDefaultProvider(27)

        @JvmField val localGlanceId: LocalDefaultProvider = LocalDefaultProvider(28)

        @JvmField val localSize: LocalDefaultProvider = LocalDefaultProvider(29)
    }
}
