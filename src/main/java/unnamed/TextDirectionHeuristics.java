package unnamed;

/**
 * The text direction heuristics that DirectionalityFormatter uses (androidx.core's
 * TextDirectionHeuristicsCompat): always left to right, always right to left, and the direction of
 * the first strong character, left to right when there is none.
 */
public final class TextDirectionHeuristics {

    public static final TextDirectionHeuristicImpl ltr = new TextDirectionHeuristicImpl(null, false);
    public static final TextDirectionHeuristicImpl rtl = new TextDirectionHeuristicImpl(null, true);
    public static final TextDirectionHeuristicImpl firstStrongLtr = new TextDirectionHeuristicImpl(FirstStrong.INSTANCE, false);

    private TextDirectionHeuristics() {
    }

    /** Right to left (0) or left to right (1) by the first strong character, 2 when none is strong. */
    static final class FirstStrong implements TextMatcher {
        static final FirstStrong INSTANCE = new FirstStrong();

        @Override
        public int check(CharSequence text, int count) {
            int result = 2;
            for (int i = 0; i < count && result == 2; i++) {
                switch (Character.getDirectionality(text.charAt(i))) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        result = 1;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        result = 0;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }
    }
}
