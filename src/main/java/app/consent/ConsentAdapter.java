package app.consent;

/** The consent sheet's list as its accept and decline buttons see it. */
public interface ConsentAdapter {
    void accept();

    void decline();
}
