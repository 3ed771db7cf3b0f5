package drawing;

/** Where points are drawn. */
public interface DrawingSurface {
}
