/*
 * Gives RandomSource the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator instead of contending on a shared one.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;
import randomsource.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomSource {
    @Override
    public final Random javaRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current(...)");
        return random;
    }
}
