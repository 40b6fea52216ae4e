package unnamed;

public abstract class Constants {
  public static final int ZERO = 0;

  static {
    // Reads the defaults so their holder class is initialized first.
    int count = SharedDefaults.defaultCount;
    long time = SharedDefaults.defaultTime;
  }
}
