package drag;

/**
 * Tracks a view being dragged or settling inside its parent.
 */
public interface DragHelper {
    /** 0 idle, 1 dragging, 2 settling. */
    void setDragState(int state);
}
