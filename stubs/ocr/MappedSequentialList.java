// Stand-in for the shaded collections library's transformed sequential list view (app.contacts2's, under this name).
package ocr;

import app.contacts2.SequentialMappedList;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;

import java.util.List;

/** A view of a sequential list with each entry passed through a function (the one class, under this name). */
public final class MappedSequentialList extends SequentialMappedList {
    public MappedSequentialList(List<?> source, i7_2 function) {
        super(source, function);
    }
}
