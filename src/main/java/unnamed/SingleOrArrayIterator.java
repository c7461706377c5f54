/*
 * A list iterator over either a single stored object or a slice of an array, with the constructor
 * choosing which. The parent IndexedListIterator keeps the index and the hasNext and hasPrevious
 * checks; this class only supplies the element for each step. Mode 0 indexes the array, and mode 1
 * returns the stored object.
 */
package unnamed;

public final class SingleOrArrayIterator extends IndexedListIterator {
	public final int mode;
	public final Object data;

	public SingleOrArrayIterator(Object data, int left) {
		super(left, 1);
		mode = 1;
		this.data = data;
	}

	public SingleOrArrayIterator(Object[] data, int left, int right) {
		super(left, right);
		mode = 0;
		this.data = data;
	}

	@Override
	public final Object next() {
		int mode = this.mode;
		Object data = this.data;
		Object result = null;
		switch (mode) {
			case 0:
				if (hasNext()) {
					// next reads at the current index and then increments, while previous
					// decrements first. A call to next followed by previous therefore returns the
					// same element.
					return ((Object[]) data)[index++];
				} else {
					ThrowingHelpers.throwNoSuchElement();
				}
				return result;
			default:
				if (hasNext()) {
					// In single mode the index still moves, so the parent's bounds checks see the
					// change in position exactly as in array mode.
					index++;
					result = data;
				} else {
					ThrowingHelpers.throwNoSuchElement();
				}
				return result;
		}
	}

	@Override
	public final Object previous() {
		int mode = this.mode;
		Object data = this.data;
		Object result = null;
		switch (mode) {
			case 0:
				if (hasPrevious()) {
					return ((Object[]) data)[--index];
				} else {
					ThrowingHelpers.throwNoSuchElement();
				}
				return result;
			default:
				if (hasPrevious()) {
					index--;
					result = data;
				} else {
					ThrowingHelpers.throwNoSuchElement();
				}
				return result;
		}
	}
}
