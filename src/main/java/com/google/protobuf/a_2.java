package com.google.protobuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import java.util.function.Function;

// R8-merged helpers. As a function object (kind 1) it lists the TransportContexts that still
// hold events in an event store.
public final class a_2 implements Function<Object, Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    /** An iterator stepped past its end. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A Kotlin when-expression matched no branch. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public Object apply(Object store) {
        List<v5.TransportContext> active = new ArrayList<>();
        for (Map.Entry<v5.TransportContext, List<Object>> entry : ((d6.EventStore) store).events.entrySet())
            if (!entry.getValue().isEmpty())
                active.add(entry.getKey());
        return active;
    }
}
