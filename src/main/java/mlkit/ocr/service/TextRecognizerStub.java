/*
 * Serves a text recognizer over Binder, dispatching each incoming call by opcode to set up a
 * native OCR pipeline, tear it down, or run one frame through it and write the recognized text
 * into the reply parcel. The pipeline field is the state these calls share. Opcode 1 creates it,
 * opcode 3 throws without it, and opcode 2 stops, closes and clears it, so calls are expected in
 * that order. A frame arrives as a bitmap, a YUV image, or an NV21 or YV12 buffer. The flat list
 * of recognized items that comes back is nested into symbols, elements, lines and blocks, and the
 * block texts are joined into the full text.
 */
package mlkit.ocr.service;

import util.ImageBuffers;
import util.TextJoiner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import pipeline.PipelineManager;

import ocr.FrameConverter;
import ocr.GeometryUtils;
import ocr.Languages;

import app.contacts2.RandomAccessMappedList;
import app.contacts2.SequentialMappedList;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.f9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n4_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.s7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u8_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w8_2;

import results.PipelineResult;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

import diagnostics.Diagnostics;

import checks.Checks;

import errors.Errors;

import geometry.RotationTransforms;

import lines.LineFunctions;

import blocks.BlockFunctions;

import recognition.OcrPipeline;
import recognition.PipelineConfig;
import recognition.PipelineStatus;
import recognition.RecognitionResult;

import remote.RemoteObject;
import remote.RemoteObjects;

import vision.VisionException;

/**
 * All behaviour sits in the transaction method a below; the class itself only stores the
 * configuration and the current pipeline.
 */
public final class TextRecognizerStub extends b4_2 implements w8_2 {
    public final Context context;
    /**
     * Null until opcode 1 creates a manager, and set back to null by opcode 2, so the next opcode
     * 1 builds a fresh one.
     */
    public PipelineManager pipeline;

    public final String configLabel;
    public final String modelName;
    public final String languageHint;
    /**
     * Passed unchanged as the last PipelineConfig argument when the pipeline is first built.
     */
    public final boolean lowLatency;

    /**
     * Only stores its arguments; no native library is loaded and no pipeline is built until the
     * first opcode 1 call.
     */
    public TextRecognizerStub(Context context,
            String configLabel,
            String modelName,
            String languageHint,
            boolean lowLatency) {
        // The interface descriptor string handed to the superclass.
        super("com.google.mlkit.vision.text.aidls.ITextRecognizer");
        this.context = context;
        this.configLabel = configLabel;
        this.modelName = modelName;
        this.languageHint = languageHint;
        this.lowLatency = lowLatency;
    }

    @Override
    public final boolean a(int opcode, Parcel in, Parcel out) throws RemoteException {
        // Opcode 1 initializes, 2 closes, 3 recognizes one frame and 4 is always rejected.
        if (opcode == 1) {
            // A local copy, so the blank-hint handling below leaves the field untouched.
            String languageHint = this.languageHint;
            PipelineManager pipelineManager = this.pipeline;
            // When a manager already exists, this whole block is skipped and the call just reports
            // success.
            if (pipelineManager == null) {
                // Initializes the pipeline.
                System.loadLibrary("mlkit_google_ocr_pipeline");
                // A null hint and an empty hint both become the empty string, so PipelineConfig
                // never gets a null hint from here.
                languageHint = (languageHint == null || languageHint.isEmpty()) ? "" : languageHint;
                // A null configLabel throws before any manager is created or assigned, so
                // pipeline stays null.
                if (configLabel == null) {
                    Errors.reportNull("Null configLabel");
                    return false;
                }
                // A null model name falls back to the directory name "mlkit-google-ocr-models".
                String modelDir = modelName == null ? "mlkit-google-ocr-models" : modelName;
                pipelineManager = new PipelineManager(context,
                        new PipelineConfig(
                                configLabel,
                                modelDir,
                                languageHint,
                                lowLatency));
                // The field is assigned before ensureInitialized runs, so the manager stays in
                // place even when the error below is thrown. A later opcode 1 then skips this
                // block, while opcode 3 checks the status again on every frame.
                pipeline = pipelineManager;

                PipelineStatus initResult = pipelineManager.ensureInitialized();
                if (initResult.error.c()) {
                    // The stored error is rethrown as a RemoteException so that it crosses Binder
                    // to the caller.
                    throw (RemoteException) initResult.error.a();
                }
            }

            // The reply holds only the no-exception header; this call returns no value.
            out.writeNoException();
            return true;
        } else if (opcode == 2) {
            // Handles close().
            if (this.pipeline != null) {
                com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 visionPipeline =
                        (OcrPipeline) this.pipeline.visionPipeline;
                // Without a vision pipeline, the code below only resets the manager flags and
                // clears the field.
                if (visionPipeline != null) {
                    // A started pipeline is stopped first. A zero handle or a failed stop throws
                    // before anything is reset, so pipeline stays assigned.
                    if (this.pipeline.started) {
                        long handle = visionPipeline.c;
                        // On the started path, a zero value in c reports an error here, before any
                        // flag or field is reset.
                        if (handle == 0) {
                            Diagnostics.reportError("Pipeline has been closed or was not initialized");
                            return false;
                        }
                        // A false result from stop on a started pipeline also aborts the close
                        // before anything is reset.
                        if (!visionPipeline.b.stop(handle)) {
                            Diagnostics.reportError("Pipeline did not stop successfully.");
                            return false;
                        }
                    }
                    com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 visionkitPipeline =
                            (OcrPipeline) this.pipeline.visionPipeline;
                    // Reading c, making the native stop and close calls and zeroing c all happen
                    // under the pipeline object's monitor. Any other code synchronized on that
                    // object therefore sees either the old value or zero.
                    synchronized (visionkitPipeline) {
                        long handle = visionkitPipeline.c;
                        if (handle != 0) {
                            // Stop is called here even when the started path above has already
                            // stopped it, and this result is not checked.
                            visionkitPipeline.b.stop(handle);

                            visionkitPipeline.b.close(visionkitPipeline.c,
                                    visionkitPipeline.d,
                                    visionkitPipeline.e,
                                    visionkitPipeline.f,
                                    visionkitPipeline.g);

                            // With c zeroed, a repeated close skips the native calls at the check
                            // above.
                            visionkitPipeline.c = 0L;
                            visionkitPipeline.b.g();
                        }
                    }
                    // The reference is dropped whether or not the handle was already zero.
                    pipeline.visionPipeline = null;
                }

                // These flags are reset on the old manager just before the field is cleared, so
                // the next opcode 1 builds a new manager.
                pipeline.started = false;
                pipeline.firstRun = true;
                pipeline = null;
            }

            // Close replies with success even when no pipeline was ever created.
            out.writeNoException();
            return true;
        } else if (opcode == 3) {
            // Arguments are read in parcel order: a binder wrapping the image data, then an int
            // presence flag where zero means no frame metadata, then the u8_2 payload, then n4_2.a
            // on the parcel.
            RemoteObject dataWrapper = RemoteObjects.fromBinder(in.readStrongBinder());
            Parcelable.Creator<u8_2> creator = u8_2.CREATOR;
            u8_2 frameParcel = in.readInt() == 0 ? null : creator.createFromParcel(in);
            n4_2.a(in);

            PipelineManager pipelineManager = this.pipeline;
            if (pipelineManager == null) {
                // Frames are refused until opcode 1 has created a manager.
                throw new RemoteException("Process is started without initiation.");
            }

            // Checks the pipeline status before processing the frame.
            PipelineStatus dataValidation = pipelineManager.ensureInitialized();
            // Every path below assigns this before it is read at the end, either as a failure or
            // as the success result.
            RecognitionResult processResult = null;
            if (dataValidation.error.c()) {
                // A pipeline whose status holds an error skips frame decoding and goes straight to
                // the rethrow at the end.
                processResult = RecognitionResult.failure(dataValidation);
            } else {
                // Format -1 selects the bitmap branch; the other branches match the formats named
                // in their log lines.
                int format = frameParcel.k;
                int rotation = frameParcel.n;
                j7_2 pipelineOutput = null;
                try {
                    if (format == -1) {
                        Log.d("PipelineManager", "Start process bitmap");
                        Bitmap bitmap = (Bitmap) RemoteObjects.unwrap(dataWrapper);
                        Checks.checkNotNull(bitmap);
                        Bitmap.Config config = bitmap.getConfig();
                        Bitmap.Config argbConfig = Bitmap.Config.ARGB_8888;
                        if (config != argbConfig) {
                            Log.d("PipelineManager",
                                    "Input bitmap is not ARGB_8888 config. Converting it to ARGB_8888 from "
                                            .concat(String.valueOf(bitmap.getConfig())));
                            // copy returns a new ARGB_8888 bitmap with the same mutability, so an
                            // RGB_565 input is replaced locally while the caller's bitmap is left
                            // as it was.
                            bitmap = bitmap.copy(argbConfig, bitmap.isMutable());
                        }
                        com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 visionPipeline =
                                (OcrPipeline) pipelineManager.visionPipeline;
                        Checks.checkNotNull(visionPipeline);
                        // The timestamp is elapsedRealtime milliseconds times 1000, so 5000 ms
                        // becomes 5000000 microseconds. The nested ternary maps rotation 1 to 4, 2
                        // to 3, 3 to 2, and any other value, such as 0, to 1.
                        pipelineOutput = visionPipeline.b(SystemClock.elapsedRealtime() * 1000L, bitmap,
                                rotation != 1 ? rotation != 2 ? rotation != 3 ? 1 : 2 : 3 : 4);
                    } else if (format == 35) {
                        Log.d("PipelineManager", "Start process YUV");
                        Object image = RemoteObjects.unwrap(dataWrapper);
                        Checks.checkNotNull(image);
                        // Planes 0, 1 and 2 are indexed directly, so the Image must have at least
                        // three planes.
                        Image.Plane[] planes = ((Image) image).getPlanes();
                        com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 visionPipeline =
                                (OcrPipeline) pipelineManager.visionPipeline;
                        Checks.checkNotNull(visionPipeline);
                        long pipelineTimestamp = SystemClock.elapsedRealtime() * 1000L;
                        Image.Plane plane0 = planes[0];
                        Checks.checkNotNull(plane0);
                        ByteBuffer buffer0 = plane0.getBuffer();
                        Image.Plane plane1 = planes[1];
                        Checks.checkNotNull(plane1);
                        ByteBuffer buffer1 = plane1.getBuffer();
                        Image.Plane plane2 = planes[2];
                        Checks.checkNotNull(plane2);
                        ByteBuffer buffer2 = plane2.getBuffer();
                        // Width and height come from the frame metadata, not from the Image.
                        int width = frameParcel.l;
                        int height = frameParcel.m;
                        Image.Plane plane3 = planes[0];
                        Checks.checkNotNull(plane3);
                        int rowStride0 = plane3.getRowStride();
                        Image.Plane plane4 = planes[1];
                        Checks.checkNotNull(plane4);
                        int rowStride1 = plane4.getRowStride();
                        Image.Plane plane5 = planes[1];
                        Checks.checkNotNull(plane5);
                        // Only the row strides of planes 0 and 1 and the pixel stride of plane 1
                        // are passed; plane 2 contributes its buffer alone.
                        pipelineOutput = visionPipeline.c(pipelineTimestamp, buffer0, buffer1, buffer2, width, height,
                                rowStride0, rowStride1, plane5.getPixelStride(),
                                rotation != 1 ? rotation != 2 ? rotation != 3 ? 1 : 2 : 3 : 4);
                    } else if (format == 17) {
                        Log.d("PipelineManager", "Start process NV21");
                        // The unwrapped object is cast straight to ByteBuffer.
                        ByteBuffer buffer = (ByteBuffer) RemoteObjects.unwrap(dataWrapper);
                        Checks.checkNotNull(buffer);
                        // An array-backed buffer is used as it is; any other buffer is copied into
                        // a new heap buffer.
                        if (!buffer.hasArray()) {
                            // Copies a direct buffer into a heap buffer.
                            ((Buffer) buffer).rewind();
                            // rewind moves the position to zero, so get copies bytes 0 through
                            // limit minus 1 and leaves the caller's buffer positioned at its
                            // limit.
                            byte[] bytes = new byte[buffer.limit()];
                            buffer.get(bytes);
                            buffer = ByteBuffer.wrap(bytes);
                        }
                        com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 visionPipeline =
                                (OcrPipeline) pipelineManager.visionPipeline;
                        Checks.checkNotNull(visionPipeline);
                        pipelineOutput = visionPipeline.a(FrameConverter.toInputFrame(buffer, frameParcel));
                    } else {
                        // Any other format ends here. Format 99, for example, throws
                        // VisionException with code 3, which the catch below turns into the
                        // message "Failed to process input image.Unsupported image format: 99".
                        if (format != 842094169) {
                            String message = "Unsupported image format: " + frameParcel.k;
                            throw new VisionException(message, 3);
                        }
                        Log.d("PipelineManager", "Start process YV12");
                        Object data = RemoteObjects.unwrap(dataWrapper);
                        Checks.checkNotNull(data);
                        // YV12 data is converted with ImageBuffers.toNv21 and then passes through
                        // the same FrameConverter call as the NV21 branch.
                        ByteBuffer buffer = ImageBuffers.toNv21((ByteBuffer) data, true);
                        com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 visionPipeline =
                                (OcrPipeline) pipelineManager.visionPipeline;
                        Checks.checkNotNull(visionPipeline);
                        pipelineOutput = visionPipeline.a(FrameConverter.toInputFrame(buffer, frameParcel));
                    }
                } catch (VisionException e) {
                    // concat inserts no separator, so the two messages run straight together.
                    String message = "Failed to process input image.".concat(String.valueOf(e.getMessage()));
                    RemoteException failure = new RemoteException(message);
                    // Stored as a failed status with code 2; the empty-output case below uses code
                    // 3, and both are rethrown at the end.
                    processResult = RecognitionResult.failure(new PipelineStatus(2, new k7_2(failure)));
                }

                if (processResult == null) {
                    // pipelineOutput is set whenever this point is reached, because one of the
                    // branches returned without a caught exception.
                    if (!pipelineOutput.c()) {
                        RemoteException failure = new RemoteException("VisionKit pipeline returns empty result.");
                        processResult = RecognitionResult.failure(new PipelineStatus(3, new k7_2(failure)));
                    } else {
                        Log.d("PipelineManager", "OCR process succeeded via visionkit pipeline.");
                        PipelineResult pipelineResult = (PipelineResult) pipelineOutput.a();
                        int width = frameParcel.l;
                        int height = frameParcel.m;
                        // A single matrix, built from the frame's width, height and raw rotation
                        // value, is used for every bounding rect below.
                        Matrix matrix = RotationTransforms.rotationMatrix(width, height, rotation);
                        // Read before the flag is cleared at the end, so the first successful
                        // frame after initialization or close reports true and later frames report
                        // false.
                        boolean firstRun = pipelineManager.firstRun;
                        PipelineStatus okStatus = new PipelineStatus(0, h7_2.k);
                        List<q> items = pipelineResult.textResult().items();
                        // The maps link the levels by list position. Each child is filed under its
                        // r() value, and the next pass looks up its own index i, so r() has to
                        // equal the parent's index in items. The passes run upward because each
                        // one reads the map that the previous pass filled.
                        HashMap<Integer, n7_2> elementsByParent = new HashMap<>();
                        HashMap<Integer, n7_2> symbolsByParent = new HashMap<>();
                        HashMap<Integer, n7_2> linesByParent = new HashMap<>();

                        // Symbols, grouped by their parent element.
                        for (q item : items) {
                            if (item.p() == 6) {
                                l9_2 box = GeometryUtils.toBoundingBox(item.s());
                                List points = GeometryUtils.cornerPoints(box);
                                String text = item.o();
                                Rect rect = GeometryUtils.boundingRect(points, matrix);
                                float confidence = item.q();
                                float angle = box.o();
                                f9_2 symbol = new f9_2(text, rect, points, confidence, angle);
                                Integer parent = item.r();
                                n7_2 builder;
                                // A parent's builder is created the first time it is seen and
                                // reused afterwards, so children keep the order they have in
                                // items.
                                if (symbolsByParent.containsKey(parent)) {
                                    builder = symbolsByParent.get(parent);
                                } else {
                                    builder = new n7_2();
                                    symbolsByParent.put(parent, builder);
                                }
                                Checks.checkNotNull(builder);
                                builder.a(symbol);
                            }
                        }

                        // Elements, grouped by their parent line.
                        for (int i = 0; i < items.size(); i++) {
                            q item = items.get(i);
                            if (item.p() == 1) {
                                l9_2 box = GeometryUtils.toBoundingBox(item.s());
                                List points = GeometryUtils.cornerPoints(box);
                                Integer index = i;
                                s7_2 symbols;
                                if (symbolsByParent.containsKey(index)) {
                                    n7_2 builder = symbolsByParent.get(index);
                                    Checks.checkNotNull(builder);
                                    symbols = builder.b();
                                } else {
                                    // An element with no filed symbols gets s7_2.o rather than
                                    // null.
                                    symbols = s7_2.o;
                                }
                                String text = item.o();
                                Rect rect = GeometryUtils.boundingRect(points, matrix);
                                // The language is taken from item.t().p() and passed through
                                // Languages.normalize.
                                String language = Languages.normalize(item.t().p());
                                float confidence = item.q();
                                float angle = box.o();
                                Checks.checkNotNull(symbols);
                                b9_2 element = new b9_2(confidence, angle, rect, text, language, points, symbols);
                                // Entries filed under an index that the line pass never looks up
                                // are never read, so they do not appear in the output.
                                Integer parent = item.r();
                                n7_2 builder;
                                if (elementsByParent.containsKey(parent)) {
                                    builder = elementsByParent.get(parent);
                                } else {
                                    builder = new n7_2();
                                    elementsByParent.put(parent, builder);
                                }
                                Checks.checkNotNull(builder);
                                builder.a(element);
                            }
                        }

                        // Lines, grouped by their parent block.
                        for (int i = 0; i < items.size(); i++) {
                            q item = items.get(i);
                            if (item.p() == 3) {
                                l9_2 box = GeometryUtils.toBoundingBox(item.s());
                                List points = GeometryUtils.cornerPoints(box);
                                Integer index = i;
                                s7_2 elements;
                                if (elementsByParent.containsKey(index)) {
                                    n7_2 builder = elementsByParent.get(index);
                                    Checks.checkNotNull(builder);
                                    elements = builder.b();
                                } else {
                                    elements = s7_2.o;
                                }
                                String text = item.o();
                                Rect rect = GeometryUtils.boundingRect(points, matrix);
                                String language = Languages.normalize(item.t().p());
                                Checks.checkNotNull(elements);
                                float confidence = item.q();
                                float angle = box.o();
                                c9_2 line = new c9_2(confidence, angle, rect, text, language, points, elements);
                                Integer parent = item.r();
                                n7_2 builder;
                                if (linesByParent.containsKey(parent)) {
                                    builder = linesByParent.get(parent);
                                } else {
                                    builder = new n7_2();
                                    // item.r() is the same key as parent, so each line is filed
                                    // under its block's index.
                                    linesByParent.put(item.r(), builder);
                                }
                                Checks.checkNotNull(builder);
                                builder.a(line);
                            }
                        }

                        // Text blocks.
                        n7_2 blocks = new n7_2();
                        for (int i = 0; i < items.size(); i++) {
                            q item = items.get(i);
                            if (item.p() == 4) {
                                List points = GeometryUtils.cornerPoints(GeometryUtils.toBoundingBox(item.s()));
                                s7_2 lines = s7_2.o;
                                Integer index = i;
                                if (linesByParent.containsKey(index)) {
                                    n7_2 builder = linesByParent.get(index);
                                    Checks.checkNotNull(builder);
                                    lines = builder.b();
                                    // Removing matched entries leaves only lines whose parent
                                    // index is not a block, and the next loop turns those into
                                    // blocks.
                                    linesByParent.remove(index);
                                }
                                // A block's text is its line texts joined by TextJoiner, with each
                                // line mapped through LineFunctions(18).
                                LineFunctions lineText = new LineFunctions(18);
                                String text = TextJoiner.join(lines != null
                                        ? new RandomAccessMappedList((List) lines, (i7_2) lineText)
                                        : new SequentialMappedList((List) lines, (i7_2) lineText));
                                Rect rect = GeometryUtils.boundingRect(points, matrix);
                                String language = Languages.normalize(item.t().p());
                                Checks.checkNotNull(lines);
                                blocks.a(new a9(text, rect, points, language, lines));
                            }
                        }

                        // Lines without a block become blocks of their own.
                        for (n7_2 builder : linesByParent.values()) {
                            // These blocks follow all the listed blocks, in HashMap iteration
                            // order rather than items order.
                            s7_2 lines = builder.b();
                            int count = lines.n;
                            for (int i = 0; i < count; i++) {
                                c9_2 line = (c9_2) lines.get(i);
                                Object[] single = new Object[1];
                                String text = line.k;
                                Rect rect = line.l;
                                List points = line.m;
                                String language = line.n;
                                single[0] = line;
                                // Each leftover line is wrapped in a one-element s7_2, and its
                                // text, rect, points and language fields are copied into the new
                                // block.
                                s7_2 singleLine = new s7_2(single, 1);
                                blocks.a(new a9(text, rect, points, language, singleLine));
                            }
                        }

                        // The full text joins the block texts, with each block mapped through
                        // BlockFunctions(18).
                        s7_2 blockList = blocks.b();
                        BlockFunctions blockText = new BlockFunctions(18);
                        String fullText = TextJoiner.join(blockList != null
                                ? new RandomAccessMappedList((List) blockList, (i7_2) blockText)
                                : new SequentialMappedList((List) blockList, (i7_2) blockText));
                        d9_2 recognizedText = new d9_2(blockList, fullText);
                        // The recognized text and the captured firstRun value travel with an OK
                        // status; the third argument is s7_2.o.
                        processResult = new RecognitionResult(okStatus, recognizedText, s7_2.o, firstRun);
                        // Cleared only after a success, so a failed frame leaves the flag as it
                        // was.
                        pipelineManager.firstRun = false;
                    }
                }
            }

            // Handles errors thrown by the pipeline, or writes the result for output.
            PipelineStatus status = processResult.status;
            // A failure status from any step above is rethrown here as its stored RemoteException,
            // and no result is written.
            if (status.error.c()) {
                throw (RemoteException) status.error.a();
            }

            d9_2 outputText = processResult.text;
            out.writeNoException();
            // A nonzero int before the parcelable marks it as present, the same convention used
            // when the frame metadata is read.
            out.writeInt(1);
            outputText.writeToParcel(out, 1);
            return true;
        } else if (opcode == 4) {
            // The arguments are read in the same order as for opcode 3 before the call is
            // rejected; none of the values are used.
            RemoteObjects.fromBinder(in.readStrongBinder());
            Parcelable.Creator<u8_2> creator = u8_2.CREATOR;
            u8_2 frameParcel = in.readInt() == 0 ? null : creator.createFromParcel(in);
            n4_2.a(in);
            throw new RemoteException("#recognizeBitmap should not be triggered from text thick client.");
        } else {
            return false;
        }
    }
}
