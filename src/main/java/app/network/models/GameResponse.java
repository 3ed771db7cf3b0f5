package app.network.models;

@qa.h_2
public final class GameResponse {
    public static final GameResponseSerializerProvider Companion = new GameResponseSerializerProvider();
    public final String message;
    public final int status;

    public GameResponse(int i, int i2, String str) {
        // Status (bit 0) is required; a missing status makes X report against
        // GameResponseSerializer's descriptor.
        if (1 != (i & 1)) {
            q5.b_2.X(i, 1, GameResponseSerializer.descriptor);
            throw null;
        }
        this.status = i2;
        // message is optional and stays null when bit 1 is clear.
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameResponse)) {
            return false;
        }
        GameResponse gameResponse = (GameResponse) obj;
        if (this.status != gameResponse.status) {
            return false;
        }
        if (!q5.b_2.i(this.message, gameResponse.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The status hash comes first in the 31-multiplier chain, and a null message adds 0.
        int hashCode = Integer.hashCode(this.status) * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "GameResponse(status=" + this.status + ", message=" + this.message + ")";
    }
}
