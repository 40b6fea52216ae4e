package unnamed

/** News of the city, loaded from the server and kept on the device (NewsRepositoryImpl). */
interface NewsRepository {

    /** Loads the news from the server into the device store. */
    fun fetchNews(): io.reactivex.Completable

    /** Marks the stored news item [id] read. */
    fun markNewsRead(id: Int): io.reactivex.Completable

    /** The stored news in the current language, newest first, as one list, now and after each change. */
    fun getLocalNews(): io.reactivex.Observable<OptionalValue<Any?>>

    /** Deletes the stored news saved before [time] (ms since the epoch). */
    fun removeNewsOlderThan(time: Long): io.reactivex.Completable
}
