package app.session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The signed-in user's state, shared by every screen for the life of the process. */
public class AppSession {
    /**
     * All state is static; an instance carries none.
     */
    protected AppSession() {
    }

    /**
     * Empty strings mean unset; HomeGame falls back to the stored "userid" when userId is empty.
     */
    public static String userId = "";
    public static String token = "";
    public static String balance = "";
    public static String userCode = "";
    public static String referralCode = "";
    public static String email = "";
    public static String name = "";
    public static String user = "";
    public static List categories = new ArrayList();
    /** The redeem history from the gifts call: "i" -> records joined by ";@". */
    public static HashMap<String, String> giftHistory = new HashMap<>();
    public static List socials = new ArrayList();
    public static List offers = new ArrayList();
    public static HashMap networkOffers = new HashMap();
}
