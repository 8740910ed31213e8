/*
 * Registers a two-level PropertyChain with MetadataRegistry when the class loads: an inner chain
 * of PropertyKey over IndexedEntry(1), tagged 2 and wrapped in an outer PropertyKey chain. The
 * encoder is exposed as INSTANCE.
 */
package app.sync.registry;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import metadata.MetadataRegistry;
import properties.PropertyChain;

public final class PathRegistrationTwo implements ValueEncoder {
    /**
     * Built before the static block runs, because static initializers execute in textual order.
     */
    public static final PathRegistrationTwo INSTANCE = new PathRegistrationTwo();

    static {
        MetadataRegistry.register(
            PropertyChain.of(PropertyKey.class, PropertyChain.tagged(PropertyChain.of(PropertyKey.class, new IndexedEntry(1)), 2))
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
