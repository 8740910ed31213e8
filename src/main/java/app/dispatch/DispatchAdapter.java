/*
 * Implements several unrelated callback interfaces in one class, with each callback delegating to
 * the object held in target. The covered tasks are: forwarding a key-event reply, reporting a
 * Health Connect permission result, creating objects reflectively, scheduling stored transport
 * contexts, uploading a gzipped JSON batch over HTTP, relaying streamed partial text, and
 * answering method calls for asset copying, the native library directory and a saved crash reason.
 * Instances are immutable once built, so any shared state lives in the target objects.
 */
package app.dispatch;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.mediapipe.tasks.genai.llminference.ProgressListener;

import d4.HealthPlugin;

import dev.healthwizard.healthwizard.MainActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import ka.EventResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import r7.TaskCompletionSource;

import u5.LogResponse;

import va.MethodCallHandler;

// Shared callback implementation: "kind" selects the behaviour and
// "target" holds the object the callback works on.
public final class DispatchAdapter
  implements
    e6.RemoteCall,
    MethodCallHandler,
    com.google.gson.internal.ObjectConstructor,
    d2.g_2,
    f7.CriticalSection,
    ProgressListener,
    f.ActivityResultCallback,
    va.MessageReply {

  /**
   * Only construct, run and onMethodCall branch on kind. Every method casts target to the type it expects,
   * so a mismatched pairing fails with a ClassCastException.
   */
  public final int kind;
  /**
   * For reply, this holds a second DispatchAdapter whose own target is the EventResponseHandler,
   * so the reply is unwrapped twice.
   */
  public final Object target;

  /**
   * Nothing is checked here; a target that does not match the callback later invoked fails only at
   * that first call.
   */
  public DispatchAdapter
  (
    Object target,
    int kind
  ) {

    this.kind = kind;
    this.target = target;
  }

  @Override
  public void a(
    Object result
  ) {
    ((s9.a_2) this.target)
      .g(result);
  }

  /**
   * The handler is always notified. A null reply, a non-boolean or missing "handled" key, or any
   * other JSONException leaves handled false. For example, {"handled":true} yields true, while a
   * null reply yields false.
   */
  @Override
  public void reply(
    Object result
  ) {
    DispatchAdapter adapter = (DispatchAdapter) this.target;
    boolean handled = false;
    if (result != null) {
      try {
        handled = ((JSONObject) result)
          .getBoolean("handled");
      } catch (JSONException jsonException) {
        Log.e(
          "KeyEventChannel",
          "Unable to unpack JSON message: " + jsonException);
      }
    }
    ((EventResponseHandler) adapter.target)
      .onFrameworkResponse(handled);
  }

  /**
   * The value is computed before setResult runs. Any exception from computing it propagates to the
   * caller and leaves the completion unset.
   */
  @Override
  public void accept(
    IInterface service,
    TaskCompletionSource completion
  ) throws RemoteException {

    ((z.b_2) this.target).getClass();
    completion.setResult(z.b_2.firstCallResult(service));
  }

  // Reports the outcome of the Health Connect permission request once.
  @Override
  public void onActivityResult(
    Object granted
  ) {

    HealthPlugin plugin = (HealthPlugin) this.target;
    // set.getClass() acts as a null check, so a null granted value throws before the reported flag
    // is even read.
    Set set = (Set) granted;
    set.getClass();
    // The reported flag makes the outcome reach the result at most once; later calls return without
    // touching it. It is set only after reporting.
    if (plugin.reported) return;

    // With no pending result the outcome is only logged, yet reported still becomes true below, so
    // a result attached later is not answered through this path.
    ua.IncomingCallResult result = plugin.pendingResult;
    // Only emptiness is tested. Any non-empty set counts as success, whichever permissions it
    // contains.
    if (set.isEmpty()) {
      if (result != null)
        result.success(Boolean.valueOf(false));
      Log.i("FLUTTER_HEALTH",
                "Health Connect permissions were not granted! Make sure to declare the required permissions in the AndroidManifest.xml file.");
    } else {
      if (result != null) result.success(Boolean.valueOf(true));
      Log.i("FLUTTER_HEALTH", set.size() + " Health Connect permissions were granted!");
      Log.i("FLUTTER_HEALTH", "Permissions granted: " + set);
    }
    plugin.reported = true;
  }

  /**
   * Kind 9 expects target to be a no-argument Constructor. Every other kind expects a Class and
   * allocates it without running any constructor.
   */
  @Override
  public Object construct() {
    int kind = this.kind;
    Object obj = this.target;
    switch (kind) {
      case 9:
        {
          Constructor constructor = (Constructor) obj;
          Object result = null;
          try {
            // Reflection treats a null argument array as zero arguments, so this calls the
            // no-argument constructor.
            result = constructor.newInstance((Object[]) null);
          } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)
                    + "' with no args", e);
          } catch (InvocationTargetException e) {
            // An exception thrown inside the constructor is reported by its cause rather than by
            // the reflective wrapper around it.
            z.b_2.throwRuntime("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)
                    + "' with no args", e.getCause());
          } catch (java.lang.IllegalAccessException e) {
            z.b_2
                    .throwRuntime(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e);
          }
          return result;
        }
      default:
        {
          // Because no constructor runs, the fields of the new instance keep their Java default
          // values. Any allocation failure is wrapped with a message suggesting how to register a
          // creator.
          Class type = (Class) obj;
          try {
            return com.google.gson.internal.UnsafeAllocator.INSTANCE
                .newInstance(type);
          } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type
                + ". Registering an InstanceCreator"
                + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e);
          }
        }
    }

  }

  /**
   * The store returns an Iterable of transport contexts from inside its critical section.
   * Iteration happens after runCriticalSection returns, and each context is scheduled with the
   * same fixed arguments 1 and false.
   */
  @Override
  public Object execute() {
    b4.WorkInitializer job = (b4.WorkInitializer) this.target;
    Iterator it = ((Iterable) ((d6.EventStore) job.store)
            .runCriticalSection(new com.google.protobuf.a_2(1))).iterator();
    while (it.hasNext())
      ((a7.i_2) job.scheduler).schedule((v5.TransportContext) it.next(), 1, false);
    return null;
  }

  // Sends the gzipped JSON request body and maps the HTTP outcome to a response.
  public t5.BackendResponse upload(a7.i_2 request) throws IOException {
    t5.CctTransportBackend backend = (t5.CctTransportBackend) this.target;
    URL url = (URL) request.url;
    a7.Logging.d(
        "CctTransportBackend", "Making request to: %s",
        url);
    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
    // The connect timeout is fixed at 30 seconds, while the read timeout comes from the backend.
    httpURLConnection.setConnectTimeout(30000);
    httpURLConnection.setReadTimeout(backend.readTimeout);
    httpURLConnection.setDoOutput(true);
    // Redirects are not followed automatically, so the caller receives the Location itself and
    // decides whether to retry there.
    httpURLConnection.setInstanceFollowRedirects(false);
    httpURLConnection.setRequestMethod("POST");
    httpURLConnection.setRequestProperty(
        "User-Agent",
        "datatransport/3.1.0 android/");
    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
    httpURLConnection
      .setRequestProperty("Content-Type", "application/json");
    httpURLConnection
      .setRequestProperty("Accept-Encoding", "gzip");
    String apiKey = (String) request.apiKey;
    // The API key header is sent only when the request carries a key.
    if (apiKey != null)
      httpURLConnection.setRequestProperty(
          "X-Goog-Api-Key", apiKey);

    // Resources close in reverse order, so the gzip stream writes its trailer before the
    // connection stream closes.
    try (OutputStream outputStream = httpURLConnection.getOutputStream();
         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
      m8.JsonDataEncoder encoder = backend.dataEncoder;
      u5.BatchedLogRequest body = (u5.BatchedLogRequest) request.requestBody;
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
      m8.JsonEncoderConfig config = (m8.JsonEncoderConfig) encoder.config;
      m8.JsonValueObjectEncoderContext jsonWriter = new m8.JsonValueObjectEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
      jsonWriter.add(body);
      jsonWriter.close();
      // Flushing the BufferedWriter pushes any buffered characters into the gzip stream before it
      // closes. Without the flush, the body could be truncated.
      jsonWriter.jsonWriter.flush();
    } catch (ConnectException | UnknownHostException e) {
      Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500",
          e);
      return new t5.BackendResponse(500, null, 0L);
    } catch (k8.EncodingException | IOException e) {
      Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400",
          e);
      return new t5.BackendResponse(400, null, 0L);
    }

    // Reading the status lies outside the try blocks, so an IOException here propagates to the
    // caller.
    int responseCode = httpURLConnection
      .getResponseCode();
    Log.i(
            "TransportRuntime." + "CctTransportBackend",
            "Status Code: " + responseCode);
    Log.i(
            "TransportRuntime." + "CctTransportBackend",
            "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
    Log.i(
            "TransportRuntime." + "CctTransportBackend",
            "Content-Encoding: " +
                    httpURLConnection
                            .getHeaderField("Content-Encoding"));
    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
      String headerField = httpURLConnection
        .getHeaderField("Location");
      return new t5.BackendResponse(responseCode, new URL(headerField), 0L);
    }
    if (responseCode != 200)
      return new t5.BackendResponse(responseCode, null, 0L);
    // The body is decompressed only when Content-Encoding is exactly "gzip"; otherwise the raw
    // stream is parsed.
    try (InputStream connectionStream = httpURLConnection
           .getInputStream();
         InputStream inputStream = "gzip"
             .equals(
                     httpURLConnection
                             .getHeaderField("Content-Encoding"))
             ? new GZIPInputStream(connectionStream)
             : connectionStream) {
      long parsedValue = LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream))).nextRequestWaitMillis;
      return new t5.BackendResponse(responseCode, null, parsedValue);
    }
  }

  /**
   * A non-null chunk is passed on with its done flag. A null chunk with done true becomes an empty
   * final chunk ("", true), and a null chunk with done false is dropped. Kind 1 emits into the
   * session's partialResults, and any other kind invokes a Function2.
   */
  @Override
  public void run(Object obj, boolean done) {
    switch (this.kind) {
      case 1:
        {
          mediapipe.MediaPipeSession cb = (mediapipe.MediaPipeSession) this.target;
          String partialResult = (String) obj;
          if (partialResult != null) {
            // tryEmit returns without suspending, and its boolean result is not checked.
            cb.partialResults
                    .tryEmit(new kotlin.Pair(partialResult, Boolean.valueOf(done)));
          } else if (done) {
            cb.partialResults
                    .tryEmit(new kotlin.Pair("", Boolean.TRUE));
          }
          break;
        }
      default:
        {
          kotlin.jvm.functions.Function2 receiver = (kotlin.jvm.functions.Function2) this.target;
          String partialResult = (String) obj;
          if (partialResult != null) {
            receiver.invoke(partialResult, done);
          } else if (done) {
            receiver.invoke("", Boolean.TRUE);
          }
          break;
        }
    }
  }

  @Override
  public void onMethodCall(
          va.MethodCall call,
          va.MethodResult result) {
    // Kind 6 serves MainActivity; every other kind serves z9.AssetHelperPlugin.
    switch (this.kind) {
      default:
        {
          z9.AssetHelperPlugin plugin = (z9.AssetHelperPlugin) this.target;
          // This getClass() call is a null check on call.
          call.getClass();
          String method = call.method;
          if (kotlin.jvm.internal.Intrinsics.areEqual(method, "copyAssetToFile")) {
            try {
              // Both arguments are required strings. A missing argument fails the getClass()
              // check, and a non-string fails the cast. Either failure, like any failure during
              // the copy, is answered as COPY_ERROR with the exception message, which may be null.
              Object assetPathRaw = call.argument("assetPath");
              assetPathRaw.getClass();
              String assetPath = (String) assetPathRaw;

              Object destPathRaw = call.argument("destPath");
              destPathRaw.getClass();
              String destPath = (String) destPathRaw;

              plugin.copyAssetToFile(assetPath, destPath);
              // The fixed string "success" is returned only after copyAssetToFile returns
              // normally.
              result.success("success");
            } catch (Exception e) {
              String message = e.getMessage();
              result.error("COPY_ERROR", message, null);
            }
          } else if (kotlin.jvm.internal.Intrinsics.areEqual(method, "getNativeLibraryDir")) {
            try {
              String path;
              Context context = plugin.context;
              // An uninitialized context throws here, and the catch below turns that into
              // NATIVE_LIB_DIR_ERROR.
              if (context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
              }
              path = z9.NativeLibraryDir.of(context);
              result.success(path);
            } catch (Exception e) {
              String message = e.getMessage();
              result.error("NATIVE_LIB_DIR_ERROR", message, null);
            }
          } else {
            // Any other method name is answered with notImplemented.
            result.notImplemented();
          }
          break;
        }
      case 6:
        {
          Context activity = (MainActivity) this.target;
          call.getClass();
          if (kotlin.jvm.internal.Intrinsics.areEqual(call.method, "consumeLastCrashReason")) {
            // The crash file is consumed: it is read at most once and then deleted, so a second
            // call returns null until the file is written again.
            File crashFile = new File(activity.getFilesDir(), "last_startup_crash.txt");
            String crashReason = null;
            if (crashFile.exists()) {
              try {
                Charset charset = kotlin.text.Charsets.UTF_8;
                charset.getClass();
                InputStreamReader crashReader = new InputStreamReader(
                        new FileInputStream(crashFile),
                        charset);
                String fileContent;
                // If reading fails, closeFinally closes the reader and the error is rethrown to
                // the outer catch. On success, the reader is closed explicitly below.
                try {
                  fileContent = kotlin.io.TextStreamsKt.readText(crashReader);
                } catch (Throwable innerTh) {
                  kotlin.io.CloseableKt.closeFinally(crashReader, innerTh);
                  throw innerTh;
                }
                crashReader.close();
                // Content is kept only when it is not blank; otherwise null is returned.
                if (!kotlin.text.StringsKt.isBlank(fileContent)) {
                  crashReason = fileContent;
                }
              } catch (Throwable t) {
                // An unreadable crash file leaves the reason null; the file is still removed.
              }
              crashFile.delete();
            }
            // The reply is null when the file is absent, unreadable, or holds only whitespace.
            result.success(crashReason);
          } else {
            result.notImplemented();
          }
          break;
        }
    }
  }
}
