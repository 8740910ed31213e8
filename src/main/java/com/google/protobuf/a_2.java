package com.google.protobuf;

import kotlin.NoWhenBranchMatchedException;

/** Merged helpers of the app (not protobuf's): throws for a when-expression that matched no branch. */
public final class a_2 {
    public static void l() {
        throw new NoWhenBranchMatchedException();
    }
}
