// Stand-in for the shaded collections library's transformed random-access list view (app.contacts2's, under this name).
package ocr;

import app.contacts2.RandomAccessMappedList;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;

import java.util.List;

/** A view of a random-access list with each entry passed through a function (the one class, under this name). */
public final class MappedRandomAccessList extends RandomAccessMappedList {
    public MappedRandomAccessList(List<?> source, i7_2 function) {
        super(source, function);
    }
}
