package netclient;

/** Text checks of the offer SDK's HTTP requests. */
public final class NetworkClient {
    private NetworkClient() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
