/*
 * Holds the contact-level settings from a map. fromMap casts each entry as it stands, so a missing
 * key leaves that field null.
 */
package model;

import java.util.Map;

/** Contact-level settings: starred, custom ringtone and send-to-voicemail. */
public final class AndroidData {
    public final Boolean favorite;
    public final String ringtone;
    public final Boolean sendToVoicemail;

    public AndroidData(Boolean favorite, String ringtone, Boolean sendToVoicemail) {
        this.favorite = favorite;
        this.ringtone = ringtone;
        this.sendToVoicemail = sendToVoicemail;
    }

    public static AndroidData fromMap(Map map) {
        return new AndroidData((Boolean) map.get("favorite"), (String) map.get("ringtone"), (Boolean) map.get("sendToVoicemail"));
    }
}
