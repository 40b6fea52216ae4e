/*
 * A SpecResolver holding optional codec, buffer, permission and context parts, whose resolve
 * returns null for any input.
 */
package unnamed;

public final class SpecBundle implements SpecResolver {

    public final BufferSpec cache;
    public final BufferSpec buffer;
    public final PermissionRequestSpec sink;
    public final CodecSpec reader;
    public final CodecSpec writer;
    public final CodecSpec encoder;
    public final CodecSpec decoder;
    public final CodecSpec codec;
    public final MaskCompiler handlerContext;
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean closed = false;

    public SpecBundle() {
        this((MaskCompiler) null, null, null, (CodecSpec) null, (BufferSpec) null, (CodecSpec) null, (CodecSpec) null, (CodecSpec) null, (CodecSpec) null);
    }


    /**
     * Parameter order differs from field order, and five parameters share the CodecSpec type and
     * two BufferSpec, so swapped arguments still compile.
     */
    public SpecBundle(MaskCompiler handlerContext, PermissionRequestSpec sink, BufferSpec cache, CodecSpec encoder, BufferSpec buffer, CodecSpec decoder, CodecSpec reader, CodecSpec writer, CodecSpec codec) {
        this.handlerContext = handlerContext;
        this.sink = sink;
        this.cache = cache;
        this.encoder = encoder;
        this.codec = codec;
        this.buffer = buffer;
        this.decoder = decoder;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final ResolvedSpec resolve(UrlSpec url, ProxySpec proxy, AuthSpec authenticator) {
        return null;
    }
}
