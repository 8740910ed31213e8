/*
 * Robolectric test that launches MainActivity, checks that its Flutter engine holds an
 * EnginePlugin, then calls a channel with no handler through EngineSide and expects the
 * NOT_IMPLEMENTED reply.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.plugin.EnginePlugin;

import dev.healthwizard.healthwizard.MainActivity;

import driver.EngineSide;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startRegistersPluginsAndAnUnregisteredChannelAnswersNotImplemented() {
        // setup() runs the activity through creation, start and resume, so the engine exists
        // before it is queried.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getFlutterEngine().get(EnginePlugin.class));
        EngineSide engine = new EngineSide(activity.getFlutterEngine().getMessenger());
        Object reply = engine.call("nobody/channel", "hello", Collections.singletonMap("a", 1));
        assertEquals(EngineSide.NOT_IMPLEMENTED, reply);
    }
}
