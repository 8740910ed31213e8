package types;

import kotlin.Pair;

/** Social media services to CommonDataKinds.Im PROTOCOL_* codes (0-8); others are PROTOCOL_CUSTOM (-1) with the label. */
public final class SocialMediaTypes {
    public static final String[] NAMES = {"aim", "msn", "yahoo", "skype", "qq", "googleTalk", "icq", "jabber", "netMeeting"};

    public static Pair toColumns(Object value, String label) {
        return DataType.toColumns(NAMES, 0, -1, value, label);
    }
}
