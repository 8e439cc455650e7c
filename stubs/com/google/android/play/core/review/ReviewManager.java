package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/) for Play's in-app review manager; the store is not on these machines. A
 * request succeeds with a review info; launching the flow succeeds with an info this manager gave,
 * and fails with any other.
 */
public class ReviewManager {
    private final List<ReviewInfo> given = new ArrayList<>();

    public ReviewManager(Context context) {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        ReviewInfo info = new ReviewInfo();
        given.add(info);
        // The task is already complete on return; Play's request runs asynchronously.
        return Tasks.forResult(info);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        if (given.contains(info)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(new IllegalArgumentException("Unknown review info"));
    }
}
