package app.contacts2;

import android.content.ContentProviderOperation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Turns an old and a new list of rows into operations, matching rows by key (their stored Data row id):
 * a new row whose key is among the old keys is updated, any other new row is inserted into rawContactId,
 * and an old row whose key no new row has is deleted. Operations that come out null are skipped.
 */
public final class FieldListDiff {
    private FieldListDiff() {
    }

    public static void appendOperations(ArrayList operations, List oldRows, List newRows, long rawContactId, Function1 key,
            Function2 insert, Function1 update, Function1 delete) {
        HashSet oldKeys = new HashSet();
        for (Object row : oldRows) {
            oldKeys.add(key.invoke(row));
        }
        HashSet keptKeys = new HashSet();
        for (Object row : newRows) {
            Object k = key.invoke(row);
            if (k != null && oldKeys.contains(k)) {
                keptKeys.add(k);
                add(operations, update.invoke(row));
            } else {
                add(operations, insert.invoke(row, rawContactId));
            }
        }
        for (Object row : oldRows) {
            if (!keptKeys.contains(key.invoke(row))) {
                add(operations, delete.invoke(row));
            }
        }
    }

    private static void add(ArrayList operations, Object operation) {
        if (operation != null) {
            operations.add((ContentProviderOperation) operation);
        }
    }
}
