/*
 * Fixed-size read-only list over the start of an array. Elements live at indices 0 to count minus
 * 1, and the constructor stores the array without copying, so later changes to that array show
 * through the list.
 */
package app.barcode;

import java.util.Objects;

public final class Store extends ImmutableList {
   /**
    * Shared zero-length instance. copyInto on it copies nothing and returns offset unchanged.
    */
   public static final Store EMPTY = new Store((Object[])(new Object[0]), 0);
   public final transient Object[] array;
   public final transient int count;

   public Store(Object[] array, int count) {
      this.array = array;
      this.count = count;
   }

   // Copies the stored elements into target starting at offset and returns the index after the last one.
   @Override
   public final int copyInto(Object[] target, int offset) {
      Object[] source = this.array;
      int length = this.count;
      // Throws IndexOutOfBoundsException if target has fewer than offset plus count slots. With
      // offset 3 and count 4 it fills target[3] through target[6] and returns 7.
      System.arraycopy(source, 0, target, offset, length);
      return offset + length;
   }

   @Override
   public final int backingEnd() {
      return this.count;
   }

   @Override
   public final int backingStart() {
      return 0;
   }

   @Override
   public final Object[] backingArray() {
      return this.array;
   }

   @Override
   public final Object get(int index) {
      app.contacts2.IndexChecks.checkElementIndex(index, this.count);
      Object element = this.array[index];
      // A null slot throws NullPointerException here instead of being returned, so get never
      // yields null.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.count;
   }
}
