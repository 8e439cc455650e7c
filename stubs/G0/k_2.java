package G0;

/** Stand-in (stubs/) for the ad SDK's full-screen callbacks: b() dismissed, c() failed to show, e() shown. */
public abstract class k_2 {
    public void b() {
    }

    public void c(b_2 adError) {
    }

    public void e() {
    }
}
