/*
 * Base for request objects whose single payload is read as a different type by each method, so a
 * caller must use only the methods that fit what was passed in. isStatic, getPayload and toString
 * treat the payload as a list, recordRequest as a function that fills a permission record, and
 * matchesAt as a text matcher. A payload of the wrong type makes the cast throw. The constructors
 * fix kind: 5 for a function, 6 for a new Subject, 2 for a pager, or any value passed in.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import java.util.Arrays

abstract class PermissionRequestBase : PermissionRequestSpec {
    var kind: Int

    @JvmField
    val payload: Any?

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(preparation: Function1<*, *>) {
        kind = 5
        payload = preparation
    }

    constructor() {
        kind = 6
        payload = Subject<Any>()
    }

    constructor(pager: ViewPager2) : this(pager, 2)

    override fun isStatic(): Boolean {
        val list = payload as List<*>
        // The result is true for an empty list or for a list of one valid item. A list of two
        // items gives false, whatever their validity.
        return list.isEmpty() || (list.size == 1 && (list[0] as PayloadItem).isValid())
    }

    override fun getPayload(): List<*> {
        return payload as List<*>
    }

    /**
     * Lets the payload function fill a new record and then requires this object to be a
     * PermissionHost. A session is opened from the record and the host's appearance only when none
     * is active, and only then is the launch made.
     */
    fun recordRequest() {
        val permissionRecord = PermissionRecord()
        (payload as Function1<PermissionRecord, Unit>).invoke(permissionRecord)

        val permissionHost = this as PermissionHost
        val appearanceClass = permissionHost.appearanceClass
        // A retry of 0 reads "without retry" in the text, and any other value reads "with retry".
        val retry = if (permissionRecord.retry == 0) "out" else ""
        val manner = Manners.describe(permissionRecord.manner)
        val text = "Asked for permissions ${permissionRecord.permissions} with$retry retry, " +
            "$manner manner; appearance: $appearanceClass"
        // Only one request is kept active at a time
        if (PermissionSession.active == null) {
            val session = PermissionSession()
            session.retry = permissionRecord.retry
            session.manner = permissionRecord.manner
            session.settings = permissionRecord.settings
            session.permissions = permissionRecord.permissions
            session.handler = permissionRecord.handler
            session.appearanceClass = appearanceClass
            session.appearanceParams = permissionHost.appearanceParams
            session.appearanceStyle = permissionHost.appearanceStyle
            PermissionSession.active = session
            PermissionLauncher.launch(permissionRecord)
        }
    }

    fun matchesAt(text: CharSequence?, start: Int): Boolean {
        // start must be at least 0 and at most the text length. For length 3, starts 0 to 3 pass,
        // and start 4 or -1 throws.
        if (text == null || start < 0 || text.length - start < 0) {
            throw IllegalArgumentException()
        }
        val matcher = payload as TextMatcher?
        if (matcher == null) {
            return defaultMatch()
        }
        // A matcher result of 0 means a match and 1 means no match. Any other value, like a null
        // matcher, defers to defaultMatch.
        return when (matcher.check(text, start)) {
            0 -> true
            1 -> false
            else -> defaultMatch()
        }
    }

    abstract fun createResult(source: ResultSource): AuthPermissionResult
    abstract fun defaultMatch(): Boolean
    abstract fun resolveSelection(): Selection
    abstract fun withToken(index: Int, token: Token): Token

    override fun toString(): String {
        // Only kind 3 prints its list, as "values=[...]", or as an empty string when the list is
        // empty. Every other kind uses the default text.
        if (kind == 3) {
            val helpText = StringBuilder()
            val list = payload as List<*>
            if (list.isNotEmpty()) {
                helpText.append("values=")
                helpText.append(Arrays.toString(list.toTypedArray()))
            }
            return helpText.toString()
        } else {
            return super.toString()
        }
    }
}
