package app.random;

import checks.NullChecks;
import randomsource.RandomSource;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomSource {
    @Override
    public final Random javaRandom() {
        // Fetched on every call; the instance belongs to the calling thread and must not be
        // shared.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        NullChecks.checkExpressionValue(random, "current(...)");
        return random;
    }
}
