package unnamed

import java.util.UUID
import okhttp3.MediaType
import okhttp3.MultipartBody

/**
 * Holds the boundary, content type and parts of a multipart body; starts with a random boundary,
 * the mixed content type and no parts.
 */
public class `MultipartBodyBuilder` {
  /**
   * A fresh random UUID per builder keeps boundaries distinct across bodies.
   */
  public val boundary: ByteStringValue = ByteStrings.encodeUtf8(UUID.randomUUID().toString())

  public var contentType: MediaType = MultipartBody.MIXED

  public val parts: ArrayList<Any?> = ArrayList()
}
