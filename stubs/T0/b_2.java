package T0;

import G0.l_2;

/** Stand-in (stubs/) for the ad SDK's full-screen ad load callback: a() on failure, b() with the ad. */
public abstract class b_2 {
    public void a(l_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
