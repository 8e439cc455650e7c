package M0;

/** Stand-in (stubs/): told when the ad SDK has been initialised. */
public interface OnInitializationCompleteListener {
    void a(b_2 initializationStatus);
}
