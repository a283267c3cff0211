package stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Account screens: profile, change password, contact us, store locations, account deletion.
 */
final class AccountRoutes {
    static void register(StubServer stub) {
        StubState state = stub.state;
        // Minimal: logout ends the token's session (the auth area's route, registered first, wins).
        stub.route("POST", "/api/v1/auth/logout", req -> {
            if (state.user(req) == null) {
                return Errors.error(401, "Unauthenticated", "Please log in again.");
            }
            state.tokens.remove(req.token);
            return ok("You have been logged out.", List.of());
        });
    }

    static StubServer.Response ok(String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("status", "success");
        body.put("message", message);
        body.put("data", data);
        return new StubServer.Response(200, body);
    }
}
