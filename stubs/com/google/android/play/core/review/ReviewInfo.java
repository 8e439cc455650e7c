package com.google.android.play.core.review;

/** Stand-in (stubs/) for Play's in-app review info. */
public final class ReviewInfo {
}
