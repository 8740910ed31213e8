/*
 * Task, TaskException and ResumeData each serialize as a structure holding one string field, built
 * by textRecord. textRecord takes the type name, the field name, a constructor and a getter.
 * serialize writes the string as element 0. deserialize reads elements until the decoder reports
 * the end, then builds the record.
 */
package k5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The downloader's task, as its status and progress updates carry it (by id). */
class Task(val taskId: String) {
    companion object {
        fun serializer(): KSerializer<Task> = textRecord("Task", "taskId", ::Task) { it.taskId }
    }
}

/** The downloader's task failure (its description). */
class TaskException(val description: String) {
    companion object {
        fun serializer(): KSerializer<TaskException> = textRecord("TaskException", "description", ::TaskException) { it.description }
    }
}

/** The downloader's data to resume a task with. */
class ResumeData(val data: String) {
    companion object {
        fun serializer(): KSerializer<ResumeData> = textRecord("ResumeData", "data", ::ResumeData) { it.data }
    }
}

private fun <T> textRecord(name: String, field: String, make: (String) -> T, text: (T) -> String) = object : KSerializer<T> {
    // With a single String element, index 0 is the only valid element index when encoding and when
    // decoding.
    override val descriptor = buildClassSerialDescriptor(name) { element<String>(field) }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, text(value))
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        var value: String? = null
        while (true) {
            // -1 is the decoder's end-of-structure index. Any index other than 0 or -1 is an
            // unknown element and throws.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> value = decodeStringElement(descriptor, 0)
                -1 -> break
                else -> throw IllegalArgumentException("Unexpected index $index")
            }
        }
        // Input that never supplies element 0, such as an empty object for a Task, throws "taskId
        // missing" instead of building a record around null.
        make(value ?: throw IllegalArgumentException("$field missing"))
    }
}
