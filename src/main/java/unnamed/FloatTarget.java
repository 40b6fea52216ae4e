package unnamed;

/**
 * What takes a float value range and its current value: its start, its end and the value itself
 * ({@link FloatActionRunnable} sets one of them by its kind).
 */
public interface FloatTarget {
    void setStartValue(float value);

    void setEndValue(float value);

    void setValue(float value);
}
