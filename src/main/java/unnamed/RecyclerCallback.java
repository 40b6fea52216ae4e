package unnamed;

/**
 * Scroll callback receiving the RecyclerView type named q.
 */
public interface RecyclerCallback {
    void onScroll(androidx.recyclerview.widget.q dy);
}
