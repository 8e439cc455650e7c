package F1;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import z1.i_2;

/**
 * Stand-in (stubs/) for Play's in-app review manager; the store is not on these machines. A
 * request succeeds with a review info; launching the flow succeeds with an info this manager gave,
 * and fails with any other.
 */
public class c_2 {
    private final List<b_2> given = new ArrayList<>();

    public c_2(Context context) {
    }

    /** Requests the review info. */
    public i_2 b() {
        b_2 info = new b_2();
        given.add(info);
        return new i_2(true, info);
    }

    /** Launches the review flow. */
    public i_2 a(Activity activity, b_2 info) {
        return new i_2(given.contains(info), null);
    }
}
