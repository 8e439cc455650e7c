package app.random;

import a2.i_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends b2.a_2 {
    @Override
    public Random c() {
        // Fetched on every call, because each ThreadLocalRandom instance belongs to the thread
        // that obtained it.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        i_2.d(current, "current(...)");
        return current;
    }
}
