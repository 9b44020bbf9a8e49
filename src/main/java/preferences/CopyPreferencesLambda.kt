/*
 * Runs an edit block on a mutable copy of the current preferences map and returns that copy,
 * leaving the current state's map unchanged.
 */
package preferences

import java.util.Collections

internal class CopyPreferencesLambda(
  private val block: suspend MutablePreferences.() -> Unit
) {
  suspend operator fun invoke(currentState: Preferences): MutablePreferences {
    // The cast requires currentState to be a MutablePreferences.
    val copiedMap = Collections.unmodifiableMap((currentState as MutablePreferences).preferencesMap).toMutableMap()
    val mutablePreferences = MutablePreferences(copiedMap, false)
    block(mutablePreferences)
    return mutablePreferences
  }
}
