package unnamed;

/**
 * Walks a text's characters for their Unicode directionality (androidx.core's BidiFormatter
 * DirectionalityEstimator, for plain text): [pos] is the index of the next character forward,
 * [lastChar] the last one read.
 */
public final class DirectionalityScanner {

    /** The directionality of the characters below U+0700, looked up instead of asked for. */
    public static final byte[] DIR_TYPE_CACHE = new byte[0x700];

    static {
        for (int i = 0; i < 0x700; i++) {
            DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int pos;
    public char lastChar;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back over the character before [pos] (a surrogate pair counts once) and gives its directionality. */
    public byte previousDirectionality() {
        lastChar = text.charAt(pos - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, pos);
            pos -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        pos--;
        return lastChar < 0x700 ? DIR_TYPE_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}
