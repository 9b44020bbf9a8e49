/*
 * A closed int range first..last built on IntProgression, with membership, equality, hashing and a
 * text form. A range is empty when first exceeds last; EMPTY (1..0) is one such range.
 */
package range;

public final class IntRange extends IntProgression {
   public static final IntRange EMPTY;

   public IntRange(int start, int endInclusive, int step) {
      super(start, endInclusive, step);
   }

   /**
    * Only the bounds are tested; step is not consulted.
    */
   public final boolean contains(int value) {
      return this.first <= value && value <= this.last;
   }

   @Override
   public boolean equals(Object other) {
      // Any two empty ranges are equal whatever their bounds, so 1..0 equals 5..3. Otherwise first
      // and last must both match, and step is never compared.
      if (other instanceof IntRange) {
         if (this.isEmpty() && ((IntRange)other).isEmpty()) {
            return true;
         } else {
            if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
               if (this.first != ((IntRange)other).first) {
                  return false;
               }

               if (this.last != ((IntRange)other).last) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Returning -1 for every empty range keeps hashCode consistent with equals; 1..3 hashes to
      // 1*31+3 = 34.
      return this.isEmpty() ? -1 : this.first * 31 + this.last;
   }

   @Override
   public boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public String toString() {
      return this.first + ".." + this.last;
   }

   static {
      EMPTY = new IntRange(1, 0, 1);
   }
}
