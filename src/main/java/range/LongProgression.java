/*
 * The base for long ranges with a fixed step of 1. It stores first, the step and an end bound, and
 * each call to iterator hands out a LongRangeIterator over them.
 */
package range;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class LongProgression implements Iterable, KMappedMarker {
   public final long endInclusive;
   public final long step;
   public final long first;

   /**
    * When start < end, the end is trimmed down to the last value reachable in whole steps, using
    * differences of non-negative remainders. With step 1 every remainder is 0, so for 2..5 the end
    * stays 5 - 0 = 5. When start >= end, the end is kept as given.
    */
   public LongProgression(long start, long endInclusive) {
      this.step = 1L;
      this.first = start;
      long adjustedEnd;
      if (start < endInclusive) {
         long remainder = endInclusive % 1L;
         long last = remainder;
         long step = 1L;
         if (remainder < 0L) {
            last += step;
         }

         remainder = start % step;
         long first = remainder;
         if (remainder < 0L) {
            first += step;
         }

         remainder = (last - first) % step;
         last = remainder;
         if (remainder < 0L) {
            last += step;
         }

         adjustedEnd = endInclusive - (last - 0L);
      } else {
         adjustedEnd = endInclusive;
      }

      this.endInclusive = adjustedEnd;
   }

   @Override
   public final Iterator iterator() {
      // Each call returns a new iterator, so the progression can be walked more than once.
      return (Iterator)(new LongRangeIterator(this.first, this.endInclusive, this.step));
   }
}
