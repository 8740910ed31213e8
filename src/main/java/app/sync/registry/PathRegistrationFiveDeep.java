/*
 * Registers one nested PropertyChain with MetadataRegistry when the class loads, and exposes a
 * ValueEncoder as INSTANCE. The chain has five PropertyChain.of levels keyed by PropertyKey: the
 * innermost wraps IndexedEntry(1), and each outer level wraps the previous chain tagged with 2, 3,
 * 4 and then 5.
 */
package app.sync.registry;

import encoders.EncoderContext;
import encoders.ValueEncoder;
import metadata.MetadataRegistry;
import properties.PropertyChain;

public final class PathRegistrationFiveDeep implements ValueEncoder {
    /**
     * This initializer precedes the static block, so the instance is built before registration
     * runs.
     */
    public static final PathRegistrationFiveDeep INSTANCE = new PathRegistrationFiveDeep();

    static {
        MetadataRegistry.register(
            PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class,
                PropertyChain.tagged(PropertyChain.of(PropertyKey.class, new IndexedEntry(1)), 2)), 3)), 4)), 5))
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
