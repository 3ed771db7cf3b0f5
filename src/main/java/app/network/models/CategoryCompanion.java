/*
 * Returns the shared CategorySerializer instance, which serializes and deserializes Category.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class CategoryCompanion {
    public final KSerializer<Category> serializer() {
        return CategorySerializer.INSTANCE;
    }
}
