/*
 * Keeps an in-memory time zone and offset, falling back to Europe/Moscow and 0 when they are
 * unset, and exposes fixed empty and already-completed reactive sources.
 */
package unnamed

class TimeZoneSettings : TimeZoneSettingsSource {
    internal var timeZone: String? = null
    internal var offset: Long? = null

    override val empty: Observable<*>
        get() = EmptyObservable.INSTANCE

    override val complete: Completable
        get() = io.reactivex.Completable.complete()

    override fun getOffset(): Long = offset ?: 0L

    override fun setTimeZone(timeZone: String?) {
        this.timeZone = timeZone
    }

    /**
     * Setting null brings the default zone back on the next read.
     */
    override fun getTimeZone(): String = timeZone ?: "Europe/Moscow"
}
