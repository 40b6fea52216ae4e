package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import kotlin.jvm.internal.Lambda

/**
 * The library half of what stood under the name DispatchLambda: kind 0 a composer's restart group
 * of the copied Compose runtime, kinds 1 and 2 the copied HTTP client's certificate-chain cleaning;
 * [first], [second] and [third] hold what each call site captured. The app's own kinds (3 and up)
 * stay in DispatchLambda.
 */
public class LibraryDispatchLambda(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        invokeEx()
        Unit
      }
      1 -> invokeList()
      2 -> invokeList()
      else -> throw IllegalArgumentException("LibraryDispatchLambda: unknown kind $kind")
    }
  }

  fun invokeEx() {
    when (kind) {
      0 -> {
        val block = first as Function2<*, *, *>?
        if (block != null) {
          val composer = second as pk0
          // The group opened here must be closed by the l(false) call after the block, or the
          // composer's group nesting goes out of balance.
          composer.J(200, qk0.e, false, null)
          (block as (pk0, Int) -> Any?).invoke(composer, 1)
          composer.l(false)
        } else {
          val composer = second as pk0
          if (composer.r.isEmpty()) {
            // Nothing to recompose: skip the whole group
            val nodeCount = composer.l
            // Adds the reader's remaining node count to the composer's count so the skipped
            // group's nodes are still counted.
            composer.l = composer.B.n() + nodeCount
          } else {
            val reader = composer.B
            val groupKey = reader.f()
            val currentGroup = reader.g
            val currentEnd = reader.h
            val groups = reader.b
            // The object key is read only while the reader is still inside the group range; at the
            // end it is null.
            val objectKey: Any? = if (currentGroup < currentEnd) {
              reader.k(groups, currentGroup)
            } else {
              null
            }
            val groupData = reader.e()
            composer.Q(groupKey, objectKey, groupData)
            composer.L(null, oc.P(groups, reader.g))
            composer.z()
            reader.d()
            // Q and R bracket the group with the same key, object key and data, so these three
            // values must match.
            composer.R(groupKey, objectKey, groupData)
          }
        }
      }

    }
  }

  fun invokeList(): List<*> {
    return when (kind) {
      1 -> {
        val cleaner: np7? = (first as g20).b
        val cleaned = if (cleaner == null) {
          null
        } else {
          // Only certificates passed through the cleaner are used; with no cleaner the raw list is
          // cast directly.
          cleaner.c(third as String, second as List<Certificate>)
        }
        val certificates = cleaned ?: second as List<*>
        // Every entry must be an X509Certificate; any other type throws ClassCastException.
        certificates.map { it as X509Certificate }
      }

      else -> {
        // This kind requires a non-null cleaner; a null one throws NullPointerException.
        val cleaner = (first as g20).b!!
        val peerCertificates = (second as cm2).a()
        cleaner.c((third as j9).i.d, peerCertificates)
      }
    }
  }
}
