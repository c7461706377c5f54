/*
 * Receives path commands from the TextBuffer during construction and turns them into a list of
 * PathVertex objects, one per joint. The current field holds the vertex still being formed. Each
 * line, quadratic or cubic segment completes it with the segment's first direction point, appends
 * it, and starts a new vertex at the end point carrying the incoming delta. ArcConverter turns
 * arcs into cubic calls back on this object. Closing a subpath merges its last vertex into the
 * vertex stored at subpathStart.
 */
package unnamed;

import java.util.ArrayList;

public final class PathRecorder implements PathHandler {
    public final ArrayList vertices = new ArrayList();
    public float startX;
    public float startY;
    public int subpathStart;
    public boolean closed;
    public PathVertex current = null;
    // Set when an arc begins, so only its first generated curve records the previous vertex
    public boolean arcStartPending = false;
    /**
     * False only while ArcConverter is running, so cubicTo can tell arc pieces apart from
     * standalone curves.
     */
    public boolean outsideArc = true;

    public PathRecorder(ArcConverter arcConverter, TextBuffer textBuffer) {
        this.subpathStart = -1;
        if (textBuffer != null) {
            textBuffer.emitTo(this);
            if (this.closed) {
                PathVertex vertex = this.current;
                // Finishes the last subpath the way moveTo does, because no further moveTo arrives
                // after emitTo returns.
                vertex.mergeWith((PathVertex) this.vertices.get(this.subpathStart));
                this.vertices.set(this.subpathStart, vertex);
                this.closed = false;
            }
            PathVertex lastVertex = this.current;
            if (lastVertex != null) {
                this.vertices.add(lastVertex);
            }
        }
    }

    @Override
    public final void quadTo(float f, float f2, float f3, float f4) {
        PathVertex vertex = this.current;
        vertex.extendTo(f, f2);
        this.vertices.add(vertex);
        this.current = new PathVertex(f3, f4, f3 - f, f4 - f2);
        this.closed = false;
    }

    @Override
    public final void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f5, float f6) {
        this.arcStartPending = true;
        this.outsideArc = false;
        PathVertex vertex = this.current;
        ArcConverter.arcToCurves(vertex.x, vertex.y, f, f2, f3, z, z2, f5, f6, this);
        this.outsideArc = true;
        this.closed = false;
    }

    @Override
    public final void close() {
        lineTo(this.startX, this.startY);
        this.closed = true;
    }

    @Override
    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        // Inside an arc, only the first generated cubic appends the previous vertex. Later pieces
        // only replace current, so the arc's interior joints never reach the list.
        if (this.outsideArc || this.arcStartPending) {
            PathVertex vertex = this.current;
            vertex.extendTo(f, f2);
            this.vertices.add(vertex);
            this.arcStartPending = false;
        }
        this.current = new PathVertex(f5, f6, f5 - f3, f6 - f4);
        this.closed = false;
    }

    @Override
    public final void moveTo(float f, float f2) {
        if (this.closed) {
            PathVertex vertex = this.current;
            // A closed subpath ends where it began, so the closing vertex is merged with the
            // subpath's first vertex and stored in that slot.
            vertex.mergeWith((PathVertex) this.vertices.get(this.subpathStart));
            this.vertices.set(this.subpathStart, vertex);
            this.closed = false;
        }
        PathVertex lastVertex = this.current;
        if (lastVertex != null) {
            this.vertices.add(lastVertex);
        }
        this.startX = f;
        this.startY = f2;
        this.current = new PathVertex(f, f2, 0.0f, 0.0f);
        // The index that the new subpath's first vertex will take when it is appended.
        this.subpathStart = this.vertices.size();
    }

    @Override
    public final void lineTo(float f, float f2) {
        this.current.extendTo(f, f2);
        this.vertices.add(this.current);
        PathVertex vertex = this.current;
        float f3 = vertex.x;
        float f4 = vertex.y;
        // For example, with current at (1,1), lineTo(4,5) appends the old vertex extended toward
        // (4,5) and starts a vertex at (4,5) with delta (3,4).
        this.current = new PathVertex(f, f2, f - f3, f2 - f4);
        this.closed = false;
    }
}
