/*
 * Holds a message's default instance, info string and object array, and decodes a flags integer
 * from the start of the info string once, at construction.
 */
package unnamed;

public final class ProtoMessageInfo implements ProtoInfo {

  /**
   * Flags decoded from the start of the info string; the lowest bit selects the syntax.
   */
  public final int flags;

  public final androidx.glance.appwidget.protobuf.a defaultInstance;
  public final String info;
  public final Object[] objects;

  public ProtoMessageInfo(androidx.glance.appwidget.protobuf.d defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // A char below 0xD800 is the whole value. Otherwise each char carries 13 bits, lowest first,
    // until one below 0xD800 ends it. For example, 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385.
    // An empty info string throws.
    char first = info.charAt(0);
    if (first < 0xD800) {
      this.flags = first;
    } else {
      int result = first & 0x1FFF;
      int shift = 13;
      char ch;
      int index = 1;
      while ((ch = info.charAt(index++)) >= 0xD800) {
        result |= (ch & 0x1FFF) << shift;
        shift += 13;
      }
      this.flags = result | (ch << shift);
    }
  }

    public final androidx.glance.appwidget.protobuf.a getDefaultInstance() {
        return defaultInstance;
    }

    public final Object[] getObjects() {
        return objects;
    }

    public final String getInfo() {
        return info;
    }

    public final int getSyntax() {
        if ((flags & 0x1) == 1) {
            return 1;
        } else {
            return 2;
        }
    }
}
