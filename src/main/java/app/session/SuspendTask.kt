/*
 * Dispatches on kind to one of four suspending bodies, which share untyped captured fields that
 * each body casts to the types it needs. The four bodies load an inference session and swap it
 * into a SessionManager under its lock, aggregate health records into maps returned through a
 * MethodResult, copy a stream with progress and cancellation, or upload a bounded slice of a
 * stream over HTTP. Because the same field means different things per kind, a value of the wrong
 * type fails its cast. Outcomes mostly leave through callbacks or a CompletableDeferred, and only
 * the upload body returns a meaningful value.
 */
package app.session

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import app.common.ModelStore
import app.healthtypes.HealthRegistry
import app.inference.LlmRequest
import app.transfer.BoundedInputStream
import app.transfer.ProgressState
import app.transfer.TaskRegistry
import app.transfer.TaskStatus
import app.transfer.TransferTask
import app.transfer.UploadWorker

import d4.HealthPlugin as HealthConnector

import mediapipe.MediaPipeModel

import va.MethodResult

import java.io.DataOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.time.Duration
import java.time.Instant

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class SuspendTask(
    private val kind: Int,
    private val input: Any?,
    private val data: Any?,
    private val target: Any?,
    private val extra: Any?,
    private val flag: Any?,
    private val config: Any?,
    private val sink: Any?,
    private val limit: Long
) {
    // Runs the body selected by kind; the captured values differ per kind.
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> runSession()
            1 -> runHealth()
            2 -> runCopy()
            else -> runUpload()
        }
    }

    private suspend fun runSession(): Any? {
        try {
            val query = input as String
            val count = limit.toInt()
            // Each element is narrowed through Long to Int, so 3.7 becomes 3, and a null data list
            // stays null rather than empty.
            val list: ArrayList<Int>? = (data as List<*>?)?.map { (it as Number).toLong().toInt() }?.let { ArrayList(it) }
            val unitArg = target as ComputeUnit?
            val longArg = extra as Long?
            val intArg: Int? = longArg?.toInt()
            val flagArg = flag as Boolean?
            val request = LlmRequest(query, count, list, unitArg, intArg, flagArg)
            // The new session is fetched and run before the lock is taken, so the lock covers only
            // the swap.
            val session = ModelStore.get((config as SessionManager).context, query)
            session.run(request)
            val manager = config as SessionManager
            // Under the lock, the running job is cancelled, generation is cancelled, the stored
            // session is closed, and the old model's llmInference is released; only then is the
            // new session installed.
            synchronized(manager.lock) {
                val job = manager.job
                if (job != null) {
                    job.cancel(null)
                }
                manager.job = null
                val activeSession = manager.store
                if (activeSession != null) {
                    activeSession.cancelGeneration()
                }
                // A failing close is only logged, so the swap still completes and store is still
                // cleared.
                try {
                    val sessionToClose = manager.store
                    if (sessionToClose != null) {
                        sessionToClose.close()
                    }
                } catch (e: Exception) {
                    Log.w("FlutterGemmaMediaPipePlugin", "Session close during active inference: ${e.message}")
                }
                manager.store = null
                val oldModel = manager.session
                if (oldModel != null) {
                    val llmToClose = (oldModel as MediaPipeModel).llmInference
                    if (llmToClose != null) {
                        llmToClose.close()
                    }
                    (oldModel as MediaPipeModel).llmInference = null
                }
                manager.session = session
            }
            (sink as ResultCallback).invoke(Result.success(Unit))
        } catch (e: Exception) {
            (sink as ResultCallback).invoke(Result.failure<Unit>(e))
        }
        // Success or failure is delivered only through the sink callback, and any exception from
        // loading or swapping becomes Result.failure.
        return Unit
    }

    private suspend fun runHealth(): Any? {
        val result = extra as MethodResult
        val items = sink as ArrayList<Map<String, Any>>
        val health = target as HealthConnector
        val query = input as String
        try {
            // An unknown type name skips aggregation, and the items list is still reported
            // unchanged.
            val metric = HealthRegistry.types[query]
            if (metric != null) {
                val rangeStart = flag as Instant
                val rangeEnd = config as Instant
                // Equal start and end times are rejected as well as reversed ones.
                if (!rangeStart.isBefore(rangeEnd)) {
                    throw IllegalArgumentException("end time needs be after start time")
                }
                val range = w1.TimeRangeFilter(rangeStart, rangeEnd, null)
                // limit is the bucket length in seconds, so a limit of 3600 yields one group per
                // hour.
                val aggregateRequest = requests.SessionRequest(setOf(metric), range, Duration.ofSeconds(limit), emptySet<Any>())
                val client = health.client as a1.HealthConnectClient
                val records: List<b1.AggregationResultGroupedByDuration> = client.aggregateGroupByDuration(aggregateRequest)
                for (record in records) {
                    // Energy is reported in kilocalories, length in meters and percentage as its
                    // plain value; a null value is later stored as 0.
                    val rawValue = record.result.get(metric) as Comparable<*>?
                    val value: Any? = when (rawValue) {
                        is x1.Energy -> rawValue.inKilocalories
                        is x1.Length -> rawValue.inMeters
                        is x1.Percentage -> rawValue.value
                        else -> rawValue
                    }
                    // Origins are joined with the default ", " separator, so is_manual_entry is
                    // true only when the joined text equals that single string.
                    val name = record.result.dataOrigins.joinToString { origin -> origin.toString() }
                    items.add(
                        mapOf(
                            "value" to (value ?: 0),
                            "date_from" to record.startTime.toEpochMilli(),
                            "date_to" to record.endTime.toEpochMilli(),
                            "source_name" to name,
                            "source_id" to "",
                            "is_manual_entry" to (name == "user_input")
                        )
                    )
                }
            }
            val mainLooper: Looper = (health.context as Context).getMainLooper()
            Handler(mainLooper)
            result.success(items)
        } catch (e: Exception) {
            Log.i("FLUTTER_HEALTH::ERROR", "Unable to return $query due to the following exception:")
            Log.e("FLUTTER_HEALTH::ERROR", Log.getStackTraceString(e))
            // Failures are reported as a successful null result, not as an error, after the stack
            // trace is logged.
            result.success(null)
        }
        return Unit
    }

    private suspend fun runCopy(): Any? {
        val total = limit
        val task = sink as TransferTask
        val buffer = data as ByteArray
        val progress = config as ProgressState
        val outcome = target as CompletableDeferred<TaskStatus>
        val bytesRead = extra as Ref.IntRef
        try {
            // Each pass reads up to 8192 bytes, so the buffer must hold at least that many; a read
            // of 0 writes nothing but still updates progress.
            while ((input as InputStream).read(buffer, 0, 8192).also { bytesRead.element = it } != -1) {
                // Cancellation is checked after each read, so at most one extra chunk is read
                // before stopping.
                if (!currentCoroutineContext().isActive) {
                    outcome.complete(TaskStatus.failed)
                    break
                }
                val read = bytesRead.element
                if (read > 0) {
                    (flag as OutputStream).write(buffer, 0, read)
                    progress.bytes += bytesRead.element.toLong()
                    // Lower the bytes still expected for this task, if it is tracked.
                    val remaining = TaskRegistry.remainingBytes[task.taskId]
                    if (remaining != null) {
                        TaskRegistry.remainingBytes[task.taskId] = remaining - bytesRead.element
                    }
                }
                val start = progress.startByte
                // For example, with startByte 1000, total 9000 and 4500 bytes copied, the fraction
                // is 5500 / 10000 = 0.55.
                val expected = total + start
                // Progress stays below 1.0 until the copy has completed.
                val fraction = minOf((progress.bytes + start).toDouble() / expected, 0.999)
                // Reporting is skipped when the total is 0 or negative; otherwise
                // shouldReportProgress decides from the time and fraction.
                if (total > 0L && progress.shouldReportProgress(System.currentTimeMillis(), fraction)) {
                    progress.reportProgress(fraction, expected, sink as TransferTask)
                }
            }
            // If cancellation already completed the deferred as failed, this call has no effect.
            outcome.complete(TaskStatus.complete)
        } catch (e: Exception) {
            // An exception is recorded only if no status was set first.
            if (!outcome.isCompleted) {
                outcome.completeExceptionally(e)
            }
        }
        return Unit
    }

    private suspend fun runUpload(): Any? {
        val length = limit
        val stream = target as InputStream
        val range = input as String?
        if (range != null) {
            // When a range string is present, the stream first skips the offset held in flag.
            stream.skip((flag as Ref.LongRef).element)
        }
        // Reading is capped at limit bytes, and both streams are closed when their use blocks end.
        return BoundedInputStream(stream, length).use { bounded ->
            val connection = config as HttpURLConnection
            val worker = sink as UploadWorker
            val fileLength = extra as Long?
            DataOutputStream(connection.outputStream.buffered()).use { dataStream ->
                val contentLength = if (range == null) fileLength!! else length
                val task = worker.taskSource.currentTask()
                worker.transferBytes(bounded, dataStream, contentLength, task)
            }
        }
    }
}
