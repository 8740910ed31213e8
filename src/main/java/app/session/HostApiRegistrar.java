/*
 * Binds or unbinds one message channel per host-API method, each named PREFIX plus the method
 * name.
 */
package app.session;

import va.BasicMessageChannel;
import va.BinaryMessenger;

/** Sets up (or, with a null api, clears) the host API's channels: one per method, kind = the method's index. */
public final class HostApiRegistrar {
    public static final String PREFIX = "dev.flutter.pigeon.flutter_gemma.PlatformService.";
    /**
     * An entry's index is the kind given to its handler, so createSession is 3 and
     * generateResponseById is 19. Reordering or inserting names changes which handler kind each
     * channel gets.
     */
    public static final String[] METHODS = {
        "generateResponseAsyncById", "stopGenerationById", "closeModel", "createSession", "closeSession",
        "sizeInTokens", "addQueryChunk", "addImage", "addAudio", "generateResponse", "initModel",
        "generateResponseAsync", "stopGeneration", "createSessionWithId", "closeSessionById", "sizeInTokensById",
        "addQueryChunkById", "addImageById", "addAudioById", "generateResponseById"
    };

    public static void setUp(HostApiRegistrar registrar, BinaryMessenger messenger, GemmaHostApi api) {
        for (int kind = 0; kind < METHODS.length; kind++) {
            new BasicMessageChannel(messenger, PREFIX + METHODS[kind], HostApiCodec.INSTANCE)
                    .setMessageHandler(api == null ? null : new MethodCallHandler(api, kind));
        }
    }
}
