/*
 * Registers one nested PropertyChain with MetadataRegistry when the class loads, and exposes a
 * ValueEncoder as INSTANCE. The chain has six PropertyChain.of levels keyed by PropertyKey: the
 * innermost wraps IndexedEntry(1), and each outer level wraps the previous chain tagged with the
 * next number, 2 through 6.
 */
package app.sync.registry;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import metadata.MetadataRegistry;
import properties.PropertyChain;

public final class PathRegistrationFourDeep implements ValueEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the chain below is
     * registered.
     */
    public static final PathRegistrationFourDeep INSTANCE = new PathRegistrationFourDeep();

    static {
        MetadataRegistry.register(
            PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class, new IndexedEntry(1)), 2)), 3)), 4)), 5)), 6))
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
