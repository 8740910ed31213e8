package app.transfer

import java.io.FilterInputStream
import java.io.InputStream
import java.io.OutputStream

/** A transfer task of the downloader plug-in. */
class TransferTask(val taskId: String)

enum class TaskStatus { complete, failed }

enum class BaseDirectory { applicationDocuments, temporary, applicationSupport, applicationLibrary, root }

enum class Updates { none, status, progress, statusAndProgress }

/** Bytes still expected per task id. */
object TaskRegistry {
    @JvmField
    val remainingBytes: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()
}

/**
 * A transfer's progress: bytes copied so far (after startByte, where a resumed transfer starts); a report
 * goes out when the fraction moved by at least 2% and half a second passed since the last one.
 */
class ProgressState(@JvmField var startByte: Long) {
    @JvmField var bytes = 0L
    @JvmField var lastFraction = 0.0
    @JvmField var lastExpected = 0L
    private var lastReportTime = 0L

    fun shouldReportProgress(now: Long, fraction: Double): Boolean =
        fraction - lastFraction >= 0.02 && now - lastReportTime >= 500

    fun reportProgress(fraction: Double, expected: Long, task: TransferTask) {
        lastFraction = fraction
        lastExpected = expected
        lastReportTime = System.currentTimeMillis()
        TaskRegistry.remainingBytes[task.taskId] = expected - (bytes + startByte)
    }
}

/** An input stream that ends after the first length bytes of another. */
class BoundedInputStream(input: InputStream, private var remaining: Long) : FilterInputStream(input) {
    override fun read(): Int = if (remaining <= 0) -1 else super.read().also { if (it >= 0) remaining-- }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (remaining <= 0) return -1
        return super.read(b, off, minOf(len.toLong(), remaining).toInt()).also { if (it > 0) remaining -= it }
    }
}

/** Gives the task being transferred. */
fun interface TaskSource {
    fun currentTask(): TransferTask
}

/** Uploads a task's bytes: copies exactly contentLength bytes of the body to the request stream. */
class UploadWorker(val taskSource: TaskSource) {
    fun transferBytes(input: InputStream, output: OutputStream, contentLength: Long, task: TransferTask): TaskStatus {
        val buffer = ByteArray(8192)
        var copied = 0L
        while (copied < contentLength) {
            val read = input.read(buffer, 0, minOf(buffer.size.toLong(), contentLength - copied).toInt())
            if (read < 0) break
            output.write(buffer, 0, read)
            copied += read
        }
        return if (copied == contentLength) TaskStatus.complete else TaskStatus.failed
    }
}
