package app.network.models;

public final class MessageItemCompanion {
    /**
     * Returns the MessageItem serializer instance.
     */
    public final qa.c_2 serializer() {
        return MessageItemSerializer.instance;
    }
}
