/*
 * Gathers InsetsValue entries keyed by single-bit flags and, on apply, hands them to subclass
 * hooks. apply does nothing until setSlot has created the slot array. Bits 1 and 2 are joined into
 * one value passed to onCombinedSet. Bits 16, 32 and 64 reach their own hooks only when stored.
 */
package unnamed;

public abstract class ElementSet {

  public InsetsValue[] slots;
  public final AppWindowInsets factory;

  public ElementSet() {
    this(new AppWindowInsets());
  }

  public ElementSet(AppWindowInsets factory) {
    this.factory = factory;
  }

  public void setSlot(int flags, InsetsValue set) {
    // Created on first use with nine entries, one for each bit the loop visits, 1 through 256.
    if (slots == null) slots = new InsetsValue[9];
    // Stores the value under every single-bit flag set in flags.
    for (int flag = 1; flag <= 256; flag = flag << 1) {
      if ((flags & flag) != 0) {
        // For example, flags 5 stores set under bits 1 and 4, and bits above 256 are ignored.
        slots[ComponentRegistry3.indexOf(flag)] = set;
      }
    }
  }

  public final void apply() {
    if (slots != null) {
      InsetsValue primarySet = slots[ComponentRegistry3.indexOf(1)];
      InsetsValue secondarySet = slots[ComponentRegistry3.indexOf(2)];
      // Missing values fall back to the factory's insets for that flag.
      if (secondarySet == null) secondarySet = this.factory.getInsets(2);
      if (primarySet == null) primarySet = this.factory.getInsets(1);
      onCombinedSet(InsetsValue.union(primarySet, secondarySet));

      InsetsValue inferredSet = slots[ComponentRegistry3.indexOf(16)];
      if (inferredSet != null) onSlot16Set(inferredSet);
      InsetsValue startSet = slots[ComponentRegistry3.indexOf(32)];
      if (startSet != null) onSlot32Set(startSet);
      InsetsValue endSet = slots[ComponentRegistry3.indexOf(64)];
      if (endSet != null) onSlot64Set(endSet);
    }
  }

  public abstract void onPrimarySet(InsetsValue primarySet);

  public abstract void onCombinedSet(InsetsValue combinedSet);

  public void onSlot16Set(InsetsValue inferredSet) {}

  public void onSlot32Set(InsetsValue startSet) {}

  public void onSlot64Set(InsetsValue endSet) {}

  public abstract AppWindowInsets createFactory();
}
