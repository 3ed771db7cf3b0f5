package lifecycle;

/** Something started and stopped with its owner. */
public interface Component {
    void onStart();

    void onStop();
}
