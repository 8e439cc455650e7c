package G0;

/** Stand-in (stubs/) for the ad SDK's ad listener: k() is called once an ad has loaded. */
public abstract class d_2 {
    public void k() {
    }
}
