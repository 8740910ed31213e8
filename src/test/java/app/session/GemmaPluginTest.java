/*
 * Drives MainActivity's on-device model host API through its message codec, using a short file
 * written to the files directory as the model path. send prefixes the method name and returns the
 * reply list, which holds one element on success or describes the error in its first two elements.
 * events idles the engine and keeps only event-channel lines from the whole log. The tests cover
 * loading and closing the model, a current session taking text, one image and audio, streamed
 * output with stopping, and sessions addressed by id.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dev.healthwizard.healthwizard.MainActivity;

import driver.EngineSide;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GemmaPluginTest {
    private EngineSide engine;
    private String model;

    @Before
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = new EngineSide(activity.getFlutterEngine().getMessenger());
        // Messages here are encoded with the host API codec rather than the default one.
        engine.useMessageCodec(HostApiCodec.INSTANCE);
        File file = new File(activity.getFilesDir(), "model.task");
        // A few text bytes are enough for loading to succeed in these tests.
        Files.writeString(file.toPath(), "weights");
        model = file.getPath();
    }

    private List<?> send(String method, Object... args) {
        // Arguments go as a list, and Arrays.asList keeps nulls in place, so each position matches
        // the method's parameter.
        return (List<?>) engine.message(HostApiRegistrar.PREFIX + method, Arrays.asList(args));
    }

    private List<String> events() {
        engine.idle();
        return engine.log().stream().filter(l -> l.startsWith("event ")).collect(java.util.stream.Collectors.toList());
    }

    private void initAndCreateSession(boolean vision) {
        // Both calls reply with a single null on success; vision fills two argument slots, so
        // those two flags always match.
        assertEquals(Arrays.asList((Object) null), send("initModel", 64L, model, null, ComputeUnit.CPU, 1L, true));
        assertEquals(Arrays.asList((Object) null), send("createSession", 0.8, 1L, 40L, null, null, vision, vision, null, null));
    }

    @Test
    public void initModelFailsOnAMissingFileThenLoadsAndCloses() {
        // An error reply puts the exception's simple name first and its message second.
        List<?> missing = send("initModel", 64L, model + ".missing", null, null, null, null);
        assertEquals("IllegalStateException", missing.get(0));
        assertTrue(((String) missing.get(1)).contains("Failed to open model file"));
        initAndCreateSession(false);
        // After the model is closed, creating a session fails, and that message starts with the
        // full class name.
        assertEquals(Arrays.asList((Object) null), send("closeModel"));
        assertEquals("java.lang.IllegalStateException: Model not initialized",
                send("createSession", 0.8, 1L, 40L, null, null, null, null, null, null).get(1));
    }

    @Test
    public void currentSessionTakesTextImagesAudioAndAnswersInReverse() {
        // Generating before any session exists fails.
        assertEquals("java.lang.IllegalStateException: Session not created", send("generateResponse").get(1));
        initAndCreateSession(true);
        // The count matches the number of words: three here, and two for the same check in the id
        // test.
        assertEquals(Arrays.asList(3L), send("sizeInTokens", "how are you"));
        send("addQueryChunk", "how are");
        send("addQueryChunk", "you");
        assertEquals(Arrays.asList((Object) null), send("addImage", new byte[] {1}));
        // A second image in the same query is refused.
        assertEquals("IllegalStateException", send("addImage", new byte[] {2}).get(0));
        assertEquals(Arrays.asList((Object) null), send("addAudio", new byte[] {3}));
        // Chunks join in order and the answer is their words reversed: how are plus you gives you
        // are how.
        assertEquals(Arrays.asList("you are how"), send("generateResponse"));
        assertEquals(Arrays.asList((Object) null), send("closeSession"));
        // After closing, the current session is gone for every call.
        assertEquals("java.lang.IllegalStateException: Session not created", send("addQueryChunk", "x").get(1));
    }

    @Test
    public void asyncGenerationStreamsOnTheEventChannelAndStops() {
        initAndCreateSession(false);
        // Subscribes before generating so that no event is missed; the stream ends with an end
        // line after the done event.
        engine.listen("flutter_gemma_stream");
        send("addQueryChunk", "one two");
        send("generateResponseAsync");
        // One word per event in reverse order, each but the last with a trailing space; the last
        // one is flagged done.
        assertEquals(Arrays.asList("event flutter_gemma_stream {\"partialResult\":\"two \",\"done\":false}",
                "event flutter_gemma_stream {\"partialResult\":\"one\",\"done\":true}",
                "event flutter_gemma_stream end"), events());
        engine.listen("flutter_gemma_stream");
        send("addQueryChunk", "a b c d e f g h i j");
        send("generateResponseAsync");
        // Waits for a streamed event so that the stop arrives mid-stream.
        engine.runUntil(() -> engine.log().get(engine.log().size() - 1).startsWith("event "));
        assertEquals(Arrays.asList((Object) null), send("stopGeneration"));
        List<String> events = events();
        // events returns the whole log, including the first run's three lines, so fewer than 3 +
        // 10 lines means stopping cut the ten-word stream short.
        assertTrue(events.size() < 3 + 10);
        // A stopped stream closes with an empty done result, followed by end.
        assertEquals(Arrays.asList("event flutter_gemma_stream {\"partialResult\":\"\",\"done\":true}", "event flutter_gemma_stream end"),
                events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void sessionsByIdAnswerTaggedAndCloseThenAreNotFound() {
        initAndCreateSession(false);
        engine.listen("flutter_gemma_stream");
        // Session 7 exists alongside the current one, created with the same settings.
        assertEquals(Arrays.asList((Object) null), send("createSessionWithId", 7L, 0.8, 1L, 40L, null, null, null, null, null, null));
        send("addQueryChunkById", 7L, "x y");
        assertEquals(Arrays.asList(2L), send("sizeInTokensById", 7L, "x y"));
        assertEquals(Arrays.asList("y x"), send("generateResponseById", 7L));
        send("addQueryChunkById", 7L, "p q");
        send("generateResponseAsyncById", 7L);
        // Events for an id session carry sessionId, and only these two lines follow the listen
        // call.
        assertEquals(Arrays.asList("event flutter_gemma_stream {\"partialResult\":\"q \",\"sessionId\":7,\"done\":false}",
                "event flutter_gemma_stream {\"partialResult\":\"p\",\"sessionId\":7,\"done\":true}"), events());
        assertEquals(Arrays.asList((Object) null), send("stopGenerationById", 7L));
        assertEquals(Arrays.asList((Object) null), send("closeSessionById", 7L));
        // Once closed, the id lookup fails, and the message includes the id.
        assertEquals("java.lang.IllegalStateException: Session 7 not found", send("generateResponseById", 7L).get(1));
    }
}
