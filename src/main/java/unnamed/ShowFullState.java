/*
 * Wraps one currentHeight as a ViewState whose equality, hash code and toString depend on that
 * height alone.
 */
package unnamed;

public final class ShowFullState extends ViewState {

  public final int currentHeight;

  @Override
  public final String toString() {
    return "ShowFull(currentHeight=" + this.currentHeight + ")";
  }

  public ShowFullState(int currentHeight) {
    super();
    this.currentHeight = currentHeight;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ShowFullState) {
        ShowFullState other = (ShowFullState) o;
        if (this.currentHeight == other.currentHeight) {
          return true;
        }

      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Equal heights give equal hashes, e.g. ShowFullState(120) hashes to 120.
    return this.currentHeight;
  }
}
