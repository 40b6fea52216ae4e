package unnamed

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The parking server's calls as [ApiRepository] makes them through Retrofit ([DeferredRequest]):
 * one per HTTP method, to a full URL, with the params as the query; GET and DELETE take the
 * caller's headers, the others a JSON body. Each answers the raw response, whatever its status, for
 * [SyncErrorHandler] to read.
 */
@JvmSuppressWildcards
interface NetworkActionApi {

    @GET
    fun get(@Url url: String, @QueryMap params: Map<String, Any?>, @HeaderMap headers: Map<String, Any?>): Observable<Response<ResponseBody>>

    @POST
    fun post(@Url url: String, @QueryMap params: Map<String, Any?>, @Body body: JsonBody): Observable<Response<ResponseBody>>

    @PUT
    fun put(@Url url: String, @QueryMap params: Map<String, Any?>, @Body body: JsonBody): Observable<Response<ResponseBody>>

    @PATCH
    fun patch(@Url url: String, @QueryMap params: Map<String, Any?>, @Body body: JsonBody): Observable<Response<ResponseBody>>

    @DELETE
    fun delete(@Url url: String, @QueryMap params: Map<String, Any?>, @HeaderMap headers: Map<String, Any?>): Observable<Response<ResponseBody>>
}
