// Stand-in for the shaded collections library's immutable collection base.
package app.barcode;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
}
