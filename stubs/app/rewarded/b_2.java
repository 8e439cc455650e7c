package app.rewarded;

/** Stand-in (stubs/) for the ad SDK's rewarded interstitial load callback: b() gets the ad. */
public abstract class b_2 {
    public void b(Object ad) {
    }
}
