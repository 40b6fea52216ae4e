/*
 * Adapts a Kotlin Sequence to a Java Supplier. Each get wraps the same held sequence in a new
 * Stream, so a sequence that can be iterated only once supports just one consumed stream.
 */
package unnamed;

import java.util.function.Supplier;

import kotlin.sequences.Sequence;
import kotlin.streams.jdk8.StreamsKt;

public final class SequenceSupplier implements Supplier {
   public final Sequence sequence;

   public SequenceSupplier(Sequence sequence) {
      this.sequence = sequence;
   }

   @Override
   public final Object get() {
      return StreamsKt.asStream(this.sequence);
   }
}
