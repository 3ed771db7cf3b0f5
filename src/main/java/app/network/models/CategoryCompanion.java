package app.network.models;

public final class CategoryCompanion {
    /**
     * Entry point returning the shared serializer instance for Category.
     */
    public final qa.c_2 serializer() {
        return CategorySerializer.INSTANCE;
    }
}
