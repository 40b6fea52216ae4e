package unnamed;

/**
 * Helper of the UTF-8 coding, created once by Utf8Support beside its strict decoder.
 */
public final class Utf8Helper {
}
