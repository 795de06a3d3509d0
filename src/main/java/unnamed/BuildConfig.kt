/*
 * Holds the version string as a compile-time constant, inlined wherever it is used.
 */
package unnamed

object BuildConfig {
  const val version: String = "3.1.3"
}
