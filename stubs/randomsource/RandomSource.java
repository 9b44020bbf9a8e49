// Stand-in for Kotlin stdlib internal platform random base (ThreadLocalRandomProvider)
package randomsource;

import java.util.Random;

public abstract class RandomSource {
    public abstract Random javaRandom();
}
