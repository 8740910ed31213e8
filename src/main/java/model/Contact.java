/*
 * Carries a whole contact as final fields: id, display name, photo, structured name, one list per
 * kind of Data row, the Android settings and the contact metadata. The constructor stores each
 * argument as given, without checking or copying it. Lists changed later by the sender are
 * therefore seen through this object.
 */
package model;

import java.util.List;

/** A contact as the Flutter side sends it; the row lists are never null. */
public final class Contact {
    public final String id;
    public final String displayName;
    public final PhotoData photo;
    public final NameData name;
    public final List<PhoneData> phones;
    public final List<EmailData> emails;
    public final List<AddressData> addresses;
    public final List<OrganizationData> organizations;
    public final List<WebsiteData> websites;
    public final List<SocialMediaData> socialMedias;
    public final List<EventData> events;
    public final List<RelationData> relations;
    public final List<NoteData> notes;
    public final AndroidData android;
    public final Metadata metadata;

    /**
     * Takes fifteen arguments in field order. A null photo, name, android or metadata passes
     * through unchecked.
     */
    public Contact(String id, String displayName, PhotoData photo, NameData name, List<PhoneData> phones, List<EmailData> emails,
            List<AddressData> addresses, List<OrganizationData> organizations, List<WebsiteData> websites,
            List<SocialMediaData> socialMedias, List<EventData> events, List<RelationData> relations, List<NoteData> notes,
            AndroidData android, Metadata metadata) {
        this.id = id;
        this.displayName = displayName;
        this.photo = photo;
        this.name = name;
        this.phones = phones;
        this.emails = emails;
        this.addresses = addresses;
        this.organizations = organizations;
        this.websites = websites;
        this.socialMedias = socialMedias;
        this.events = events;
        this.relations = relations;
        this.notes = notes;
        this.android = android;
        this.metadata = metadata;
    }
}
