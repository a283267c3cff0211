/*
 * Serves the auth routes against StubState's accounts and tokens. Login and SSO answers both come
 * from loginData, which issues a fresh access token on each call. SSO creates an account without a
 * password for an unknown e-mail and reports isAccountRegistered false. Reset tokens are keyed by
 * the lowercased e-mail, so send-mail, validate-token and reset all use that key. A new send-mail
 * replaces any earlier token, and a successful reset sets the password and consumes the token.
 * Logout removes only the request's own token.
 */
package stub;

import static stub.StubServer.ok;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * Login, social sign-in, logout, password reset and e-mail verification (v1/auth/...). Password
 * reset tokens are issued by send-mail and held in StubState.resetTokens until a reset uses them.
 */
final class AuthRoutes {
    static void register(StubServer stub) {
        StubState state = stub.state;
        stub.route("POST", "/api/v1/auth/login", req -> {
            StubState.Account account = state.findByEmail(String.valueOf(req.get("email")));
            if (account == null || account.password == null || !account.password.equals(req.get("password"))) {
                return Errors.error(422, "Login Failed", "The e-mail address or password is incorrect.");
            }
            return ok(loginData(state, account, null));
        });
        stub.route("POST", "/api/v1/auth/login-sso", req -> {
            String email = req.get("email");
            if (email == null || email.isEmpty()) {
                return Errors.error(422, "Login Failed", "The " + req.get("login_type") + " account has no e-mail address.");
            }
            // A first sign-in creates the account from the sign-in's names; it is not yet registered.
            StubState.Account account = state.findByEmail(email);
            boolean registered = account != null;
            if (account == null) {
                account = state.addAccount(email, null);
                account.firstName = req.get("first_name") == null ? "" : req.get("first_name");
                account.lastName = req.get("last_name") == null ? "" : req.get("last_name");
            }
            Map<String, Object> data = loginData(state, account, req.get("login_type"));
            data.put("isAccountRegistered", registered);
            return ok(data);
        });
        stub.route("POST", "/api/v1/auth/logout", req -> {
            if (state.user(req) == null) {
                return Errors.error(401, "Unauthenticated", "Your session has expired.");
            }
            state.tokens.remove(req.token);
            return ok(List.of());
        });
        stub.route("POST", "/api/v1/auth/password/send-mail", req -> {
            StubState.Account account = state.findByEmail(String.valueOf(req.get("email")));
            if (account == null) {
                return Errors.error(422, "Sorry", "We can't find a user with that e-mail address.");
            }
            state.resetTokens.put(account.email.toLowerCase(), UUID.randomUUID().toString());
            return ok(List.of());
        });
        stub.route("GET", "/api/v1/auth/password/validate-token", req -> validToken(state, req.get("email"), req.get("token"))
                ? ok(List.of()) : Errors.error(422, "Invalid Token", "This password reset token is invalid."));
        stub.route("POST", "/api/v1/auth/password/reset", req -> {
            String password = req.get("password");
            if (!validToken(state, req.get("email"), req.get("token"))) {
                return Errors.error(422, "Invalid Token", "This password reset token is invalid.");
            }
            if (password == null || password.length() < 8 || !password.equals(req.get("password_confirmation"))) {
                return Errors.error(422, "Sorry", "The password must be at least 8 characters and match its confirmation.");
            }
            state.findByEmail(req.get("email")).password = password;
            state.resetTokens.remove(req.get("email").toLowerCase());
            return ok(List.of());
        });
        stub.route("GET", "/api/v1/auth/verify-mail", req -> {
            StubState.Account account = state.findByEmail(String.valueOf(req.get("email")));
            if (account == null || account.verificationCode == null || !account.verificationCode.equals(req.get("code"))) {
                return Errors.error(422, "Sorry", "This verification link is invalid.");
            }
            account.verified = true;
            return ok(List.of());
        });
    }

    private static boolean validToken(StubState state, String email, String token) {
        return email != null && token != null && token.equals(state.resetTokens.get(email.toLowerCase()));
    }

    /** {user, access_token, is_verified} with a newly issued login token. */
    private static Map<String, Object> loginData(StubState state, StubState.Account account, String loginType) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (loginType != null) {
            data.put("login_type", loginType);
        }
        data.put("user", user(account));
        data.put("access_token", state.issueToken(account));
        data.put("is_verified", account.verified);
        return data;
    }

    /** The account in the API's user shape (the app's AuthUser). */
    static Map<String, Object> user(StubState.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("uuid", UUID.nameUUIDFromBytes(account.email.getBytes()).toString());
        user.put("email", account.email);
        user.put("first_name", account.firstName);
        user.put("last_name", account.lastName);
        user.put("mobile_number", account.mobileNumber);
        user.put("birthdate_year", account.birthYear);
        user.put("birthdate_month", account.birthMonth);
        user.put("birthdate_day", account.birthDay);
        user.putAll(account.profile);
        user.put("delivery_address", account.deliveryAddresses);
        return user;
    }
}
