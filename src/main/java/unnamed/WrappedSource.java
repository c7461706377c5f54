/*
 * Wraps one DataSource in a SourceHolder subtype and keeps it in a final field.
 */
package unnamed;

public final class WrappedSource extends SourceHolder {
	public final DataSource source;

	public WrappedSource(DataSource source) {
		this.source = source;
	}
}
