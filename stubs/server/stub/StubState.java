package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in backend's in-memory state: accounts and the login tokens it issued. Each area's
 * routes keep their own part of the state beside these.
 */
public final class StubState {
    /** One user account of the backend. */
    public static final class Account {
        public int id;
        public String email;
        public String password;
        public String firstName = "";
        public String lastName = "";
        public String mobileNumber = "";
        public boolean verified = true;
        public boolean deleted;
        public Integer birthYear, birthMonth, birthDay;
        /** The rest of the profile a save sent (title, gender, address, ...), by its name in the API's user. */
        public final Map<String, Object> profile = new LinkedHashMap<>();
        /** The code of the account's verification e-mail (v1/auth/verify-mail). */
        public String verificationCode;
        /** The account's delivery addresses, in the API's delivery_address shape. */
        public final List<Map<String, Object>> deliveryAddresses = new ArrayList<>();
    }

    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** Password reset tokens (the link of the reset e-mail) by lower-case e-mail. */
    public final Map<String, String> resetTokens = new LinkedHashMap<>();
    /** The static pages' content (HTML) by slug; a test may change or remove one. */
    public final Map<String, String> pages = new LinkedHashMap<>(Map.of(
            "terms-and-conditions", "<p>Terms and conditions of the shop.</p>",
            "data-privacy-policy", "<p>How the shop keeps your data.</p>",
            "faq", "<p>Frequently asked questions.</p>",
            "about-us", "<p>About the shop.</p>"));
    /** Placed orders and bulk orders (see OrderRoutes for their fields) and each user's cart items. */
    public final java.util.List<Map<String, Object>> orders = new java.util.ArrayList<>();
    public final CartRoutes.Carts carts = new CartRoutes.Carts();
    private int nextAccountId = 1;

    public Account addAccount(String email, String password) {
        Account account = new Account();
        account.id = nextAccountId++;
        account.email = email;
        account.password = password;
        accounts.put(account.id, account);
        return account;
    }

    public Account findByEmail(String email) {
        for (Account account : accounts.values()) {
            if (!account.deleted && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    /** Issues a new login token for the account. */
    public String issueToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.id);
        return token;
    }

    /** The account the request's bearer token belongs to, or null when it has none or an unknown one. */
    public Account user(StubServer.Request request) {
        Integer id = request.token == null ? null : tokens.get(request.token);
        Account account = id == null ? null : accounts.get(id);
        return account == null || account.deleted ? null : account;
    }
}
