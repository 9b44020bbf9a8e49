/*
 * Copies a collection into an array. Each helper sizes the array from size but trusts the
 * iterator. If the iterator yields more elements, the array grows by half; if it yields fewer, the
 * array is trimmed. The second helper fills the caller's array when it is large enough and
 * otherwise allocates one of the same component type.
 */
package collections

/**
 * This single zero-length array is returned for every empty collection.
 */
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun Collection<*>.toArray(): Array<Any?> {
  val thisSize = size
  if (thisSize == 0) return EMPTY_ARRAY
  val it = iterator()
  if (!it.hasNext()) return EMPTY_ARRAY
  var result = arrayOfNulls<Any>(thisSize)
  var i = 0
  while (true) {
    result[i++] = it.next()
    if (i >= result.size) {
      if (!it.hasNext()) return result
      // grow by half when the collection yields more elements than it reported
      var newSize = i * 3 + 1 ushr 1
      // Only overflow gets here: i = 1_500_000_000 wraps i*3+1 to 205_032_705, which gives
      // 102_516_352 ≤ i, so the size is capped.
      if (newSize <= i) {
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
      }
      @Suppress("UNCHECKED_CAST")
      result = result.copyOf(newSize) as Array<Any?>
    } else if (!it.hasNext()) {
      @Suppress("UNCHECKED_CAST")
      return result.copyOf(i) as Array<Any?>
    }
  }
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
  val thisSize = this.size
  // An empty collection writes null at index 0 of a non-empty array and returns the caller's own
  // array.
  if (thisSize == 0) return if (array.size > 0) array.apply { this[0] = null } else array
  val it = iterator()
  if (!it.hasNext()) return if (array.size > 0) array.apply { this[0] = null } else array
  @Suppress("UNCHECKED_CAST")
  var result = (if (thisSize <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, thisSize) as Array<Any?>)
  var i = 0
  while (true) {
    result[i++] = it.next()
    if (i >= result.size) {
      if (!it.hasNext()) return result
      // grow by half when the collection yields more elements than it reported
      var newSize = i * 3 + 1 ushr 1
      if (newSize <= i) {
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
      }
      @Suppress("UNCHECKED_CAST")
      result = result.copyOf(newSize) as Array<Any?>
    } else if (!it.hasNext()) {
      if (result === array) {
        // The caller's array is longer than the data, so null marks the end; i is below its size
        // in this branch.
        result[i] = null
      }
      else {
        @Suppress("UNCHECKED_CAST")
        result = result.copyOf(i) as Array<Any?>
      }
      return result
    }
  }
}
