package G0;

/** Stand-in (stubs/) for the ad SDK's ad request; the ad service is not on these machines. */
public class g_2 {
    /** The request as the SDK's loaders take it. */
    public g_2 a() {
        return this;
    }

    /** The request builder. */
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
