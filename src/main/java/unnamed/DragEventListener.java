/*
 * Base listener for the stages of a drag. Subclasses must handle start, update and end. Prepare,
 * commit, finish and cancel default to doing nothing, so overriding them is optional.
 */
package unnamed;

public abstract class DragEventListener {
    public abstract void onDragStart(DragSession dragSession, DragItem dragItem);

    public abstract void onDragUpdate(DragSession dragSession, DragItem dragItem);

    public void onDragPrepare(DragItem dragItem, DragItem dragItem2) {
    }

    public void onDragCommit(DragItem dragItem, DragItem dragItem2, int i) {
    }

    public abstract void onDragEnd(DragSession dragSession, DragItem dragItem);

    public void onDragFinish(DragSession dragSession, DragItem dragItem, int i, DragItem dragItem2) {
    }

    public void onDragCancel(DragSession dragSession, DragItem dragItem, int i) {
    }
}
