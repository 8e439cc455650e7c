package M0;

/** Stand-in (stubs/) for the ad SDK's initialisation status. */
public final class b_2 {
}
