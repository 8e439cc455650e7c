package a2;

/** Stand-in (stubs/): the Kotlin runtime's null check under the minified name the code uses. */
public final class i_2 {
    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
