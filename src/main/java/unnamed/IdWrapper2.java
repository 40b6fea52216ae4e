package unnamed;

/**
 * Holds a nullable boxed Integer, so an absent id stays distinct from zero.
 */
public final class IdWrapper2 {
    public final Integer value;

    public IdWrapper2(Integer num) {
        this.value = num;
    }
}
