/*
 * An immutable set with no members, backed by the array passed to its constructor. Size, hash code
 * and both offsets are zero, and contains always answers false. Iteration goes through a list view
 * that is built from the backing array on first use and then cached in the inherited cachedAsList
 * field.
 */
package app.cast.tvmessaging;

import java.util.Iterator;

public final class EmptyImmutableList<E> extends ImmutableSetBase<E> {
  /**
   * The shared instance wraps a zero-length array; other instances keep whatever array they are
   * given but still report size 0.
   */
  public static final EmptyImmutableList<Object> EMPTY = new EmptyImmutableList(new Object[0]);
  public final transient Object[] elements;

  @Override
  public final ReadOnlyIterator<E> createIterator() {
    // The first call builds the list view and stores it, so later iterators come from the same
    // list.
    ImmutableList cached = this.cachedAsList;
    if (cached != null) {
      return (ReadOnlyIterator) cached.iterator();
    }
    ImmutableList<E> createAsList = createAsList();
    this.cachedAsList = createAsList;
    return (ReadOnlyIterator) createAsList.iterator();
  }

  @Override
  public final boolean contains(Object obj) {
    return false;
  }

  @Override
  public final int copyInto(Object[] target, int offset) {
    // Copies no elements; the next write stays at the offset.
    System.arraycopy(this.elements, 0, target, 0, 0);
    return offset;
  }

  @Override
  public final int getEndOffset() {
    return 0;
  }

  @Override
  public final int getPartialOffset() {
    return 0;
  }

  @Override
  public final int hashCode() {
    // Zero matches the Set hashCode contract, which sums member hashes, for a set with no members.
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return this.elements;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return 0;
  }

  @Override
  public final ImmutableList<E> createAsList() {
    return ImmutableList.fromArray(this.elements, 0);
  }

  @Override
  public final Iterator iterator() {
    return createIterator();
  }

  public EmptyImmutableList(Object[] elements) {
    this.elements = elements;
  }
}
