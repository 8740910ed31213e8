/*
 * Opens a session the same way CreateSessionTask does and stores it in the manager's id-keyed
 * session map. It then replies through the callback with Unit or the failure. Unlike the
 * single-session task, opening happens outside any lock. Only the map update and the closing of a
 * replaced session hold manager.sessionLock.
 */
package app.session;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mediapipe.MediaPipeSession;

/** Opens a session on the model as CreateSessionTask does, and keeps it under its id (closing one it replaces). */
public final class CreateSessionWithIdTask implements Function2<Object, Object, Object> {
    private final double temperature;
    private final long randomSeed;
    private final long topK;
    private final Double topP;
    private final String loraPath;
    private final Boolean enableVision;
    private final Boolean enableAudio;
    private final SessionManager manager;
    private final ResultCallback callback;
    private final long sessionId;

    public CreateSessionWithIdTask(double temperature, long randomSeed, long topK, Double topP, String loraPath,
            Boolean enableVision, Boolean enableAudio, String unusedText, Boolean unusedFlag, SessionManager manager,
            ResultCallback callback, long sessionId, Continuation<?> completion) {
        this.temperature = temperature;
        this.randomSeed = randomSeed;
        this.topK = topK;
        this.topP = topP;
        this.loraPath = loraPath;
        this.enableVision = enableVision;
        this.enableAudio = enableAudio;
        this.manager = manager;
        this.callback = callback;
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object outcome = kotlin.Unit.INSTANCE;
        try {
            // If opening fails, the map is left unchanged and no session is closed.
            MediaPipeSession session = CreateSessionTask.open(manager, temperature, randomSeed, topK, topP, loraPath, enableVision, enableAudio);
            synchronized (manager.sessionLock) {
                // put returns the session previously kept under this id, if any. Storing the same
                // id twice closes the first session, while distinct ids keep separate sessions.
                MediaPipeSession old = (MediaPipeSession) manager.sessions.put(sessionId, session);
                if (old != null) {
                    old.close();
                }
            }
        } catch (Exception e) {
            outcome = new Result.Failure(e);
        }
        // Called once per task, on success and on failure alike.
        callback.invoke(new hb.ResultBox(outcome));
        return kotlin.Unit.INSTANCE;
    }
}
