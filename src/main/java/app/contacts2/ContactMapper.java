/*
 * Builds a Contact from a generic key-value map. Plain string fields are cast directly, while
 * nested objects and lists are read through MapReader with a ContactFunctions converter per key.
 */
package app.contacts2;

import java.util.Map;

import model.NameData;
import model.PhotoData;
import model.AndroidData;
import model.Contact;
import model.ContactFunctions;
import model.Metadata;

public abstract class ContactMapper {
    public static Contact fromMap(Map map) {
        // A null map fails here with NullPointerException.
        map.getClass();

        // An absent key gives null; a present value that is not a String throws
        // ClassCastException.
        String id = (String) map.get("id");
        String displayName = (String) map.get("displayName");

        // Argument order must match the Contact constructor: id, displayName, photo, name, then
        // the nine lists from phones to notes, then android and metadata.
        return new Contact(
                id,
                displayName,
                (PhotoData) MapReader.readObject(map, "photo", new ContactFunctions(5)),
                (NameData) MapReader.readObject(map, "name", new ContactFunctions(12)),
                MapReader.readList(map, "phones", new ContactFunctions(13)),
                MapReader.readList(map, "emails", new ContactFunctions(14)),
                MapReader.readList(map, "addresses", new ContactFunctions(15)),
                MapReader.readList(map, "organizations", new ContactFunctions(16)),
                MapReader.readList(map, "websites", new ContactFunctions(17)),
                MapReader.readList(map, "socialMedias", new ContactFunctions(6)),
                MapReader.readList(map, "events", new ContactFunctions(7)),
                MapReader.readList(map, "relations", new ContactFunctions(8)),
                MapReader.readList(map, "notes", new ContactFunctions(9)),
                (AndroidData) MapReader.readObject(map, "android", new ContactFunctions(10)),
                (Metadata) MapReader.readObject(map, "metadata", new ContactFunctions(11))
        );
    }
}
