/*
 * Runs the block, then sets frozen on the result, which must be MutablePreferences.
 */
package preferences

internal class MarkCommittedLambda(
  private val block: suspend (Preferences) -> Preferences
) {
  suspend operator fun invoke(pref: Preferences): Preferences {
    return block(pref).apply {
      (this as MutablePreferences).frozen.set(true)
    }
  }
}
