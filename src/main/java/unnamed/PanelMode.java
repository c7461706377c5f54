/*
 * Names two panel presentations: a sheet or a floating inspector.
 */
package unnamed;

public enum PanelMode {
	Sheet,
	FloatingInspector;

	private PanelMode() {
	}
}
