/*
 * Relays one of a MediaPipe model's flows into a result sink: kind 0 forwards partialResults
 * tagged 0, and any other kind forwards errors tagged 1; invoke runs a fresh copy built by create.
 */
package app.session

import inference.InferenceModel
import mediapipe.MediaPipeModel
import va.EventSink as ResultSink

class StopTask(
    private val session: InferenceModel,
    private val source: ResultSink,
    private val kind: Int
) {
    suspend fun invoke() {
        create().invokeSuspend()
    }

    /**
     * The copy keeps the same session, sink and kind, so running it behaves exactly like running
     * this instance.
     */
    fun create(): StopTask = StopTask(session, source, kind)

    // Forwards every value of the selected flow to the sink; the collection never completes.
    suspend fun invokeSuspend(): Any? {
        // The session must be a MediaPipeModel, or the cast fails before any collection starts.
        return when (kind) {
            0 -> {
                val results = (session as MediaPipeModel).partialResults
                results.collect(StreamEmitter(source, 0))
            }

            else -> {
                val errorFlow = (session as MediaPipeModel).errors
                errorFlow.collect(StreamEmitter(source, 1))
            }
        }
    }
}
