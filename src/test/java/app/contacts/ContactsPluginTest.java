/*
 * Drives the contacts method channel of a MainActivity under Robolectric, with a system contacts
 * provider registered and write permission granted. Each call goes through EngineSide, waits until
 * a new line lands in the engine log, and parses the reply JSON from the fourth space-separated
 * field of that newest line. Methods that start an activity are finished by answer. It waits for
 * the intent started for result, feeds back a result code and an optional data URI, and returns
 * the intent for inspection. The tests cover silent insert with a diff-based update, the insert
 * editor with photo downscaling, opening a contact by id, and picking one with a property filter.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import dev.healthwizard.healthwizard.MainActivity;

import driver.EngineSide;
import driver.Json;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import provider.SystemContactsProvider;

// Persian digits by default: stored dates must still use Latin ones.
@Config(qualifiers = "fa")
@RunWith(RobolectricTestRunner.class)
public class ContactsPluginTest {
    private MainActivity activity;
    private EngineSide engine;

    @Before
    public void start() {
        // Registers the provider class under the contacts authority, so resolver calls from both
        // the plugin and the test reach the same store.
        Robolectric.setupContentProvider(SystemContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CONTACTS");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Talks to the engine's binary messenger directly, playing the other end of the plugin's
        // channels.
        engine = new EngineSide(activity.getFlutterEngine().getMessenger());
    }

    private void until(BooleanSupplier condition) {
        engine.runUntil(condition);
    }

    /**
     * The log size is taken before the call, so the wait ends at the reply to this call and not at
     * an older line; that reply is then the newest entry.
     */
    private Object call(String method, String json) {
        int before = engine.log().size();
        engine.call("contacts", method, Json.read(json));
        until(() -> engine.log().size() > before);
        return lastReply();
    }

    private Intent answer(int resultCode, String uri) {
        // Waits until the plugin has started an activity for result, then delivers resultCode
        // under the same request code. A null uri sends a null intent, and any other uri is sent
        // as the data of an empty intent. It waits again for the plugin's reply to be logged and
        // returns the intent the plugin started.
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        int before = engine.log().size();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).callOnActivityResult(started.requestCode, resultCode, uri == null ? null : new Intent().setData(Uri.parse(uri)));
        until(() -> engine.log().size() > before);
        return started.intent;
    }

    private Object lastReply() {
        List<String> log = engine.log();
        // With a limit of 4, everything after the third space stays in one part, so spaces inside
        // the reply JSON do not split it.
        return Json.read(log.get(log.size() - 1).split(" ", 4)[3]);
    }

    /**
     * Fills every data kind once; the family name carries surrounding spaces and one of the two
     * notes is empty.
     */
    private static final String CONTACT = "{\"name\":{\"given\":\"Ann\",\"family\":\" Lee \",\"nickname\":\"Annie\"},"
            + "\"phones\":[{\"number\":\"111\",\"type\":\"mobile\"},{\"number\":\"222\",\"type\":\"work\"}],"
            + "\"emails\":[{\"address\":\"a@b.c\",\"primary\":true}],\"addresses\":[{\"city\":\"Oslo\",\"type\":\"work\"}],"
            + "\"organizations\":[{\"company\":\"Acme\"}],\"websites\":[{\"url\":\"a.b\",\"type\":\"blog\"}],"
            + "\"socialMedias\":[{\"handle\":\"ann\",\"type\":\"skype\"}],\"events\":[{\"month\":4,\"day\":7,\"type\":\"birthday\"}],"
            + "\"relations\":[{\"name\":\"Bo\",\"type\":\"brother\"}],\"notes\":[{\"note\":\"\"},{\"note\":\"hi\"}],"
            + "\"android\":{\"favorite\":true},\"photo\":{\"fullSize\":{\"bytes\":\"AQID\"}}}";

    private Map insert() {
        return (Map) call("insertContact", "{\"contact\":" + CONTACT + "}");
    }

    @Test
    public void insertsSilentlyThenUpdatesByDiffingOldAndNew() {
        // The insert reply joins the given name and the trimmed family name into the display name,
        // and drops the empty note, leaving one.
        Map stored = insert();
        assertEquals("Ann Lee", stored.get("displayName"));
        assertEquals(Boolean.TRUE, ((Map) stored.get("android")).get("favorite"));
        assertEquals("Annie", ((Map) stored.get("name")).get("nickname"));
        assertEquals(1, ((List) stored.get("notes")).size());
        // Each row names a list, a field of its first stored entry and the expected value; the
        // event day comes back as an integer.
        Object[][] rows = {{"phones", "type", "mobile"}, {"emails", "primary", true}, {"addresses", "city", "Oslo"},
            {"organizations", "company", "Acme"}, {"websites", "type", "blog"}, {"socialMedias", "type", "skype"},
            {"events", "day", 7}, {"relations", "type", "brother"}, {"notes", "note", "hi"}};
        for (Object[] row : rows) {
            assertEquals(row[2], ((List<Map>) stored.get(row[0])).get(0).get(row[1]));
        }
        // Reads the raw event row from the provider: a month and day with no year are stored as
        // --MM-DD with zero padding, so April 7 becomes --04-07.
        try (Cursor event = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"data1"},
                "mimetype = ?", new String[]{"vnd.android.cursor.item/contact_event"}, null)) {
            event.moveToFirst();
            assertEquals("--04-07", event.getString(0));
        }

        // A write-then-read JSON round trip gives a deep copy, so edits to newContact leave stored
        // untouched.
        Map newContact = (Map) Json.read(Json.write(stored));
        List<Map> newPhones = (List<Map>) newContact.get("phones");
        // First phone renumbered, second removed, and a third added with a type and label of its
        // own.
        newPhones.get(0).put("number", "333");
        newPhones.remove(1);
        newPhones.add((Map) Json.read("{\"number\":\"444\",\"type\":\"gym\",\"label\":\"Gym\"}"));
        ((Map) newContact.get("name")).put("given", "Anna");
        ((Map) newContact.get("android")).put("ringtone", "bell");
        ((List) stored.get("phones")).add(Json.read("{\"number\":\"999\"}"));
        // The old side gets an extra phone that the new side lacks, and changedFields lists name,
        // phone and ringtone.
        Map updated = (Map) call("updateContact", "{\"oldContact\":" + Json.write(stored) + ",\"newContact\":" + Json.write(newContact)
                + ",\"changedFields\":[\"name\",\"phone\",\"ringtone\"]}");
        assertEquals("Anna Lee", updated.get("displayName"));
        assertEquals("bell", ((Map) updated.get("android")).get("ringtone"));
        List<Map> phones = (List<Map>) updated.get("phones");
        // Even with three old phones and two new ones, the result has exactly two.
        assertEquals(2, phones.size());
        // The edited phone keeps its dataId, so the existing row is changed in place rather than
        // deleted and inserted again.
        assertEquals(((Map) ((List<Map>) stored.get("phones")).get(0).get("metadata")).get("dataId"), ((Map) phones.get(0).get("metadata")).get("dataId"));
        assertEquals("333", phones.get(0).get("number"));
        // The gym type comes back as custom, with its label kept.
        assertEquals("custom", phones.get(1).get("type"));
        assertEquals("Gym", phones.get(1).get("label"));
    }

    @Test
    public void editorInsertRepliesAndWritesTheFullSizePhoto() {
        // Inserts first so that the editor's result URI can name a real contact id.
        String id = (String) insert().get("id");
        // A photo over 400000 bytes goes in scaled to 1080 px and re-encoded as a JPEG that fits.
        int[] pixels = new Random(1).ints(1440 * 1080, 0xff000000, 0xffffffff).toArray();
        // Random opaque pixels keep the lossless PNG large, which is what pushes it over the size
        // limit.
        Bitmap noise = Bitmap.createBitmap(pixels, 1440, 1080, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        noise.compress(Bitmap.CompressFormat.PNG, 100, png);
        Map contact = (Map) Json.read(CONTACT);
        // Raw bytes here, where CONTACT gives the photo as a base64 string in a map.
        contact.put("photo", Map.of("fullSize", png.toByteArray()));
        engine.call("contacts", "openInsert", Map.of("contact", contact));
        Intent editor = answer(Activity.RESULT_OK, "content://com.android.contacts/contacts/" + id);
        assertEquals(Intent.ACTION_INSERT, editor.getAction());
        assertEquals("Ann Lee", editor.getStringExtra("name"));
        ArrayList<ContentValues> rows = editor.getParcelableArrayListExtra("data");
        // The checked indices depend on the order in which the plugin writes data kinds; changing
        // that order moves them.
        assertEquals(11, rows.size());
        assertEquals(Integer.valueOf(3), rows.get(7).getAsInteger("data5"));
        assertEquals("--04-07", rows.get(8).getAsString("data1"));
        // The photo row is found by mimetype rather than by index; its image bytes are in data15.
        byte[] jpeg = rows.stream().filter(row -> "vnd.android.cursor.item/photo".equals(row.getAsString("mimetype")))
                .findFirst().get().getAsByteArray("data15");
        assertTrue(jpeg.length <= 400000);
        Bitmap scaled = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Scaling 1440 x 1080 to width 1080 keeps the 4:3 ratio: 1080 * 1080 / 1440 = 810.
        assertEquals(1080, scaled.getWidth());
        assertEquals(810, scaled.getHeight());
        // The editor flow replies with the id taken from the result URI.
        assertEquals(id, lastReply());

        // The written full-size photo reads back as the contact's thumbnail.
        byte[] thumbnail = (byte[]) ((Map) ((Map) call("getContact", "{\"contactId\":\"" + id + "\"}")).get("photo")).get("thumbnail");
        // The thumbnail keeps the same ratio: 96 * 810 / 1080 = 72.
        Bitmap small = BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length);
        assertEquals(96, small.getWidth());
        assertEquals(72, small.getHeight());

        engine.call("contacts", "openInsert", Json.read("{\"contact\":" + CONTACT + "}"));
        // A cancelled editor with no data replies null.
        answer(Activity.RESULT_CANCELED, null);
        assertNull(lastReply());
    }

    @Test
    public void opensAContactAndFailsOnABadIdOrWithoutActivity() {
        // A non-numeric id is refused without starting an activity; otherwise the next answer
        // would pick up that intent.
        assertEquals("Invalid contactId", ((Map) call("openContact", "{\"contactId\":\"x\"}")).get("errorMessage"));
        engine.call("contacts", "openContact", Json.read("{\"contactId\":\"7\"}"));
        // Even with a success result, the view flow replies null.
        Intent view = answer(Activity.RESULT_OK, null);
        assertEquals("content://com.android.contacts/contacts/7", view.getDataString());
        assertNull(lastReply());
        // Once the plugin is detached from the activity, the same call returns an error map
        // instead of starting anything.
        activity.getFlutterEngine().get(ContactsPlugin.class).onDetachedFromActivity();
        assertEquals("No activity available", ((Map) call("openContact", "{\"contactId\":\"7\"}")).get("errorMessage"));
    }

    @Test
    public void picksAContactWithTheRequestedProperties() {
        String id = (String) insert().get("id");
        // The non-string 5 in properties adds nothing: the reply holds the id, the display name
        // and only the requested phones.
        engine.call("contacts", "pickContact", Json.read("{\"properties\":[\"phones\",5]}"));
        Intent picker = answer(Activity.RESULT_OK, "content://com.android.contacts/contacts/" + id);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Map picked = (Map) lastReply();
        assertEquals(Set.of("id", "displayName", "phones"), picked.keySet());
    }
}
