/*
 * Steps through long values from start to last by step, boxes each value, and stops after
 * returning last; remove always throws UnsupportedOperationException.
 */
package range;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongRangeIterator implements Iterator, KMappedMarker {
   public long next;
   public final long last;
   public boolean hasNext;
   public final long step;

   public LongRangeIterator(long start, long last, long step) {
      this.step = step;
      this.last = last;
      boolean hasNext = true;
      // an empty progression starts exhausted
      if (step > 0L ? start > last : start < last) {
         hasNext = false;
      }

      this.hasNext = hasNext;
      // For an empty range, next is parked on last, so the first nextLong throws
      // NoSuchElementException instead of stepping.
      this.next = !hasNext ? last : start;
   }

   @Override
   public boolean hasNext() {
      return this.hasNext;
   }

   /**
    * Iteration ends only when the current value equals last exactly. With a negative step, 3 down
    * to 1 by -1 yields 3, 2, 1. The value is returned boxed because the return type is Object.
    */
   public final Object nextLong() {
      long value = this.next;
      if (value == this.last) {
         if (!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next = this.step + value;
      }

      return value;
   }

   @Override
   public Object next() {
      return this.nextLong();
   }

   public final void throwReadOnly() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void remove() {
      this.throwReadOnly();
      throw null;
   }
}
