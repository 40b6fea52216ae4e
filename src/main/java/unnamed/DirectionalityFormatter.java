/*
 * Inserts Unicode direction marks and embeddings around text so that it keeps its own direction
 * inside a fixed left-to-right or right-to-left context. unicodeWrap asks a caller-given heuristic
 * for the text's direction and compares it with the formatter's context. When they differ, it
 * wraps the text in an embedding. It adds LRM or RLM marks at the start and end, using
 * firstStrongDirection and lastStrongDirection. Both scans walk the text with a
 * DirectionalityScanner and track embedding depth, returning 1 for right-to-left, -1 for
 * left-to-right and 0 when nothing decides.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Wraps text with Unicode directional marks and embeddings so that it is shown
 * in its own direction inside a surrounding left-to-right or right-to-left context.
 */
public final class DirectionalityFormatter {

    /**
     * U+200E LEFT-TO-RIGHT MARK and U+200F RIGHT-TO-LEFT MARK, zero-width characters that
     * unicodeWrap appends.
     */
    public static final String LRM_MARK = Character.toString('\u200e');
    public static final String RLM_MARK = Character.toString('\u200f');

    /**
     * Both shared formatters use flags 2, so both add a start mark; they differ only in context
     * direction.
     */
    public static final DirectionalityFormatter LTR_FORMATTER =
            new DirectionalityFormatter(false, 2, TextDirectionHeuristics.firstStrongLtr);
    public final static DirectionalityFormatter RTL_FORMATTER =
            new DirectionalityFormatter(true, 2, TextDirectionHeuristics.firstStrongLtr);
    public final boolean isRtl;
    /**
     * Only bit 2 is tested, in unicodeWrap.
     */
    public final int flags;
    public final PermissionRequestBase textDirectionHeuristic;

    /**
     * Direction of the first strong character at the outermost embedding level.
     *
     * @return 1 for right-to-left, -1 for left-to-right, 0 if none is found
     */
    public static int firstStrongDirection(CharSequence str) {
        // Scans forward until a strong character or an embedding decides. For example, "abc"
        // returns -1 at 'a', and text opening with a Hebrew letter returns 1. An empty string, or
        // "123", runs to the end and returns 0.
        final DirectionalityScanner dirScanner = new DirectionalityScanner(str);
        int result = 0;
        dirScanner.pos = 0;
        int firstEmbeddingLevel = 0;
        int lastEmbeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int pos = dirScanner.pos;
            // The loop stops once a character has been found inside an embedding, recorded as a
            // nonzero firstEmbeddingLevel.
            if (pos < dirScanner.length && firstEmbeddingLevel == 0) {
                CharSequence text = dirScanner.text;
                byte directionality;
                // A high surrogate is read as a whole code point and advances pos by 2, or by 1
                // when it is unpaired.
                if (Character.isHighSurrogate(dirScanner.lastChar = text.charAt(pos))) {
                    int codePoint = Character.codePointAt(text, dirScanner.pos);
                    int current = dirScanner.pos;
                    dirScanner.pos = Character.charCount(codePoint) + current;
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    dirScanner.pos++;
                    char lastChar = dirScanner.lastChar;
                    // Characters below U+0700 are looked up in a precomputed table.
                    if (lastChar < '\u0700') {
                        directionality = DirectionalityScanner.DIR_TYPE_CACHE[lastChar];
                    } else {
                        directionality = Character.getDirectionality(lastChar);
                    }
                }
                if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                            && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                        // Boundary-neutral characters are skipped without changing any counter.
                        if (directionality == Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                            continue;
                        }
                        switch (directionality) {
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                embeddingLevel++;
                                lastEmbeddingDirection = -1;
                                continue;
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                embeddingLevel++;
                                lastEmbeddingDirection = 1;
                                continue;
                            case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                                embeddingLevel--;
                                lastEmbeddingDirection = 0;
                                continue;
                            // Any other class, such as digits or neutrals, records the current
                            // level. At level 0 that changes nothing, and scanning goes on.
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    // A left-to-right character outside any embedding leaves the outer loop, and
                    // the method returns -1.
                    break;
                }
                // A strong or other character inside an embedding ends the forward scan at that
                // level.
                firstEmbeddingLevel = embeddingLevel;
                continue;
            }
            if (firstEmbeddingLevel == 0) {
                return result;
            }
            // If the last marker seen opened an embedding, its direction is the answer. For
            // example, RLE followed by "xyz" returns 1 even though x is left-to-right.
            if (lastEmbeddingDirection != 0) {
                return lastEmbeddingDirection;
            }
            // Walk back to the embedding that contains the first strong character.
            while (dirScanner.pos > 0) {
                // The last marker was a PDF. Stepping backwards, each PDF raises the level and
                // each embedding start at a deeper level lowers it, until the start at
                // firstEmbeddingLevel is met.
                switch (dirScanner.previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return result;
        }
        return -1;
    }

    /**
     * Direction of the last strong character, scanning backwards from the end of 'str'.
     *
     * @return 1 for right-to-left, -1 for left-to-right, 0 if none is found
     */
    public static int lastStrongDirection(CharSequence str) {
        // Scans backwards from the end; an empty string returns 0 at once.
        final DirectionalityScanner dirScanner = new DirectionalityScanner(str);
        dirScanner.pos = dirScanner.length;
        int result = 0;
        int lastEmbeddingLevel = 0;
        outer:
        while (true) {
            // Restarted each time a character fixes lastEmbeddingLevel, so level counting resumes
            // from that level.
            int embeddingLevel = lastEmbeddingLevel;
            while (dirScanner.pos > 0) {
                byte directionality = dirScanner.previousDirectionality();
                if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                            && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                        if (directionality == Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                            continue;
                        }
                        switch (directionality) {
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                // An embedding start at the recorded level is the one enclosing
                                // the last strong character. For example, RLE "xyz" PDF finds z at
                                // level 1, then reaches the RLE at level 1 and returns 1.
                                if (lastEmbeddingLevel == embeddingLevel) {
                                    return -1;
                                }
                                embeddingLevel--;
                                continue;
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                if (lastEmbeddingLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                                // Going backwards, a PDF means entering an embedding, so the level
                                // rises.
                                embeddingLevel++;
                                continue;
                            default:
                                // Before any level is recorded, a weak or neutral character
                                // records the current level; at level 0 scanning simply continues.
                                if (lastEmbeddingLevel == 0) {
                                    break;
                                }
                                continue;
                        }
                    } else {
                        // A strong character outside all embeddings decides the result directly.
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastEmbeddingLevel != 0) {
                            continue;
                        }
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastEmbeddingLevel != 0) {
                        continue;
                    }
                }
                lastEmbeddingLevel = embeddingLevel;
                continue outer;
            }
            return result;
        }
    }

    public DirectionalityFormatter(boolean isRtlContext,
                                   int flags, TextDirectionHeuristicImpl textDirectionHeuristic) {
        this.isRtl = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * Returns null for null input; otherwise returns a new builder holding the marks, the text and
     * any embedding.
     */
    public SpannableStringBuilder unicodeWrap(CharSequence input,
            PermissionRequestBase heuristic) {
        if (input == null) {
            return null;
        }
        // The heuristic's answer is taken as the text's own direction, with true meaning
        // right-to-left.
        boolean isRtl = heuristic.matchesAt(input, input.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Flag 2 also puts a directional mark before the text.
        boolean markStart = (flags & 2) != 0;
        // Add LRM or RLM if needed.
        if (markStart) {
            // Adds an LRM when the context is left-to-right and either resetIsRtl is set or the
            // text starts with a strong right-to-left character. Adds an RLM in the mirrored case,
            // and nothing otherwise.
            boolean resetIsRtl = (isRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr)
                    .matchesAt(input, input.length());
            result.append(
                    (!this.isRtl && (resetIsRtl || firstStrongDirection(input) == 1))
                            ? LRM_MARK
                            : ((this.isRtl && (!resetIsRtl || firstStrongDirection(input) == -1))
                                    ? RLM_MARK
                                    : ""));
        }
        // A mismatch wraps the text. For example, if the heuristic reports right-to-left in
        // LTR_FORMATTER, the result is U+202B, the text, then U+202C.
        if (isRtl != this.isRtl) {
            // Insert START_MARK.
            result.append(isRtl ? '\u202B' : '\u202A');
            result.append(input);
            // Insert POP_MARK.
            result.append('\u202C');
        } else {
            result.append(input);
        }
        // Add LRM or RLM if needed.
        boolean resetIsRtl = (isRtl ? TextDirectionHeuristics.rtl : TextDirectionHeuristics.ltr)
                .matchesAt(input, input.length());
        // The end mark is added regardless of flags and is based on the last strong character
        // instead of the first.
        result.append(
                (!this.isRtl && (resetIsRtl || lastStrongDirection(input) == 1))
                        ? LRM_MARK
                        : ((this.isRtl && (!resetIsRtl || lastStrongDirection(input) == -1))
                                ? RLM_MARK
                                : ""));
        return result;
    }
}
