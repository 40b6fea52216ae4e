package unnamed

/** News of the city, loaded from the server and kept on the device (NewsRepositoryImpl). */
interface NewsRepository {

    /** Loads the news from the server into the device store. */
    fun fetchNews(): io.reactivex.Completable

    /** Marks the stored news item [id] read. */
    fun markNewsRead(id: Int): io.reactivex.Completable
}
