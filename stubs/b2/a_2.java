package b2;

import java.util.Random;

/** Stand-in (stubs/): the abstract random source, under its minified name, that ThreadLocalRandomProvider fills. */
public abstract class a_2 {
    public abstract Random c();
}
