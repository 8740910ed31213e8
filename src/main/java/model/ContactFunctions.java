/*
 * One Function1 implementation serves several uses, picked by the kind given to the constructor.
 * Most kinds turn a raw map into the matching row model through its fromMap. Kind 23 keeps only
 * non-empty notes, and kind 29 gives a relation's Data row id. An unknown kind fails when invoked,
 * not when constructed.
 */
package model;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The contact model's one-argument functions, chosen by kind: map readers (5-17), the note filter (23), the relation row key (29). */
public final class ContactFunctions implements Function1 {
    private final int kind;

    public ContactFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 5:
                return PhotoData.fromMap((Map) o);
            case 6:
                return SocialMediaData.fromMap((Map) o);
            case 7:
                return EventData.fromMap((Map) o);
            case 8:
                return RelationData.fromMap((Map) o);
            case 9:
                return NoteData.fromMap((Map) o);
            case 10:
                return AndroidData.fromMap((Map) o);
            case 11:
                // The argument is ignored here, since Metadata has nothing to read.
                return new Metadata();
            case 12:
                return NameData.fromMap((Map) o);
            case 13:
                return PhoneData.fromMap((Map) o);
            case 14:
                return EmailData.fromMap((Map) o);
            case 15:
                return AddressData.fromMap((Map) o);
            case 16:
                return OrganizationData.fromMap((Map) o);
            case 17:
                return WebsiteData.fromMap((Map) o);
            case 23:
                // NoteData.fromMap turns a missing note into "", so notes built that way never hit
                // null here.
                return ((NoteData) o).note.length() > 0;
            case 29:
                // Null when the relation's map had no "metadata" entry.
                return DataReference.idOf(((RelationData) o).metadata);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
