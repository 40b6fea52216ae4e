package unnamed

class PartAppender : ValueApplier() {
    override fun appendPart(holder: ListUtils, item: Any?) {
        // Null items are ignored, so only present parts are added to the builder.
        val part = item as FormPart?
        if (part != null) {
            holder.partsBuilder.addPart(part)
        }
    }

    /**
     * Four separate appender instances share identical behaviour and differ only by identity.
     */
    companion object {
        val Header = PartAppender()
        val Body = PartAppender()
        val Footer = PartAppender()
        val Caption = PartAppender()
    }
}
