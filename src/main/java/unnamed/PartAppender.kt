package unnamed

import okhttp3.MultipartBody

class PartAppender : AppException() {
    override fun bindItem(holder: HttpRequestBuilder, item: Any?) {
        // Null items are ignored, so only present parts are added to the builder.
        val part = item as MultipartBody.Part?
        if (part != null) {
            holder.partsBuilder.addPart(part)
        }
    }

    /**
     * Separate appender instances share identical behaviour and differ only by identity. The
     * libraries screen sends them as its actions: Caption when it resumes, Footer once a message
     * was shown, ToAccount on back.
     */
    companion object {
        val Header = PartAppender()
        val Body = PartAppender()
        val Footer = PartAppender()
        val Caption = PartAppender()
        val ToAccount = PartAppender()
    }
}
