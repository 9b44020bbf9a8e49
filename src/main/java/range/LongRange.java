/*
 * A closed long range first..endInclusive with value equality, hashing and a text form. It is
 * empty when first exceeds endInclusive, and such a range prints with its bounds reversed.
 */
package range;

public final class LongRange extends LongProgression {

   public LongRange(long start, long endInclusive) {
      super(start, endInclusive);
   }

   @Override
   public boolean equals(Object other) {
      // Two empty ranges are equal whatever their bounds. Otherwise first and endInclusive must
      // both match.
      if (!(other instanceof LongRange)) {
         return false;
      } else {
         long first = this.first;
         long last = this.endInclusive;
         bothEmpty: {
            if (first > last) {
               long otherFirst = ((LongRange)other).first;
               long otherLast = ((LongRange)other).endInclusive;
               if (otherFirst > otherLast) {
                  // Leaving the labeled block skips both bound checks, which is how two empty
                  // ranges come out equal.
                  break bothEmpty;
               }
            }

            if (first != ((LongRange)other).first) {
               return false;
            }

            if (last != ((LongRange)other).endInclusive) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      long first = this.first;
      long last = this.endInclusive;
      // Each long is folded to 32 bits by XORing its high and low halves, and the two results are
      // combined with 31. For example, 0..1 gives 31*0 + 1 = 1, and every empty range gives -1.
      int hash = first > last ? -1 : (int)(31 * (first ^ first >>> 32) + (last >>> 32 ^ last));
      return hash;
   }

   @Override
   public String toString() {
      return this.first + ".." + this.endInclusive;
   }
}
