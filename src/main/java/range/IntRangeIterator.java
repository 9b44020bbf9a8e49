/*
 * Walks an int progression from start toward last by step, returns last itself as the final value,
 * and boxes each value for the Object-typed next(); remove is unsupported.
 */
package range;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntRangeIterator implements Iterator, KMappedMarker {
   public int next;
   public final int last;
   public boolean hasNext;
   public final int step;

   public IntRangeIterator(int start, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasNext = true;
      // an empty progression starts exhausted
      if (step > 0 ? start > last : start < last) {
         hasNext = false;
      }

      this.hasNext = hasNext;
      // For an empty range, next is parked on last, so the first nextInt sees value == last with
      // hasNext false and throws NoSuchElementException.
      this.next = !hasNext ? last : start;
   }

   @Override
   public boolean hasNext() {
      return this.hasNext;
   }

   public final Object nextValue() {
      return this.nextInt();
   }

   /**
    * Iteration ends only when the current value equals last exactly, so last must be reachable
    * from start in whole steps. For example, (1, 3, 1) returns 1, 2, 3; hasNext is then false, and
    * a fourth call throws.
    */
   public final int nextInt() {
      int value = this.next;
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
      return this.nextValue();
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
