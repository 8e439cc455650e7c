package F1;

/** Stand-in (stubs/) for Play's in-app review info. */
public final class b_2 {
}
