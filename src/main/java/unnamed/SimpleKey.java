/*
 * Immutable record of a token number, a required flag, a position given as index, line and column,
 * and a SnakeYAML Mark.
 */
package unnamed;

import org.yaml.snakeyaml.error.Mark;

public final class SimpleKey {
  // The number of the token.
  public final int tokenNumber;

  public final boolean required;

  public final int index;
  public final int line;
  public final int column;
  public final Mark source;

  /**
   * Stores each argument unchanged, with ps_token kept as source.
   */
  public SimpleKey(
      int tokenNumber, boolean required, int index, int line, int column, Mark ps_token) {
    this.tokenNumber = tokenNumber;
    this.required = required;
    this.index = index;
    this.line = line;
    this.column = column;
    this.source = ps_token;
  }

  /**
   * Lists every field except the source Mark.
   */
  @Override
  public String toString() {
    return "SimpleKey - tokenNumber="
        + tokenNumber
        + " required="
        + required
        + " index="
        + index
        + " line="
        + line
        + " column="
        + column;
  }
}
