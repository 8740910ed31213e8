/*
 * Registers a single-level PropertyChain, PropertyKey over IndexedEntry(1) with no tag, with
 * MetadataRegistry when the class loads, and exposes the encoder as INSTANCE.
 */
package app.sync.registry;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import metadata.MetadataRegistry;
import properties.PropertyChain;

public final class PathRegistrationSingle implements ValueEncoder {
    /**
     * Built before the static block runs, because static initializers execute in textual order.
     */
    public static final PathRegistrationSingle INSTANCE = new PathRegistrationSingle();

    static {
        MetadataRegistry.register(
            PropertyChain.of(PropertyKey.class, new IndexedEntry(1))
        );
    }

    @Override
    public void encode(Object obj, Object registrar) {
        if (obj == null) {
            EncoderContext registrar2 = (EncoderContext) registrar;
            throw null;
        }
        throw new ClassCastException();
    }
}
