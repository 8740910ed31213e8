package app.session

import android.util.Log

/**
 * Answers one host-API message with a task's outcome, a kotlin.Result or (from Java) an hb.ResultBox:
 * [value] ([null] for Unit), or [error class, error text, "Cause: …, Stacktrace: …"].
 */
class ResultCallback(@JvmField val reply: va.MessageReply, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(outcome: Any?): Any? {
        val value = if (outcome is Result<*>) outcome.getOrNull() else (outcome as hb.ResultBox).value
        val error = if (outcome is Result<*>) outcome.exceptionOrNull() else hb.ResultBox.exceptionOrNull(value)
        if (error != null) {
            reply.reply(listOf(error.javaClass.simpleName, error.toString(), "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}"))
        } else {
            reply.reply(listOf(if (value == Unit) null else value))
        }
        return Unit
    }
}
