// Stand-in for Kotlin stdlib internal IntProgression (the base IntRange extends)
package range;

public abstract class IntProgression {
    public final int first;
    public final int last;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        // Step dropped, unlike Kotlin, which aligns last to it.
        this.last = endInclusive;
    }

    public abstract boolean isEmpty();
}
