/*
 * Immutable pair of ints with value equality.
 */
package unnamed;

public class IntPair {
   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      // The check uses instanceof, so a subclass instance with the same fields also compares
      // equal.
      boolean isPair = other instanceof IntPair;
      boolean result = false;
      if (!isPair) {
         return false;
      } else {
         IntPair pair = (IntPair)other;
         if (this.first == pair.first && this.second == pair.second) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int first = this.first;
      // Renders first and then "(", and passes second and ')' to StringBuilderUtils.appendAndBuild
      // to finish the string.
      StringBuilder prefix = builder.append(first).append("(");
      int second = this.second;
      return StringBuilderUtils.appendAndBuild(prefix, second, ')');
   }

   @Override
   public final int hashCode() {
      // XOR makes (3, 5) and (5, 3) both hash to 6, and (4, 4) hash to 0.
      return this.first ^ this.second;
   }
}
