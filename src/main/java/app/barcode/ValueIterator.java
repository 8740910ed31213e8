/*
 * hasNext and remove pass straight through to the delegate, so remove drops the whole underlying
 * entry.
 */
package app.barcode;

import java.util.Iterator;
import java.util.Map;

// Iterates over the values of the map entries supplied by the delegate.
public final class ValueIterator implements Iterator {
  public final Iterator delegate;

  public ValueIterator(Iterator it) {
    // Calling getClass on a null argument throws NullPointerException here, at construction rather
    // than at first use.
    it.getClass();
    this.delegate = it;
  }

  @Override // java.util.Iterator
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override // java.util.Iterator
  public final Object next() {
    // A delegate element that is not a Map.Entry throws ClassCastException.
    return ((Map.Entry) this.delegate.next()).getValue();
  }

  @Override // java.util.Iterator
  public final void remove() {
    this.delegate.remove();
  }
}
