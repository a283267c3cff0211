package stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * Error bodies in the API's shape: {code, status, message, error_parameters: {error_title,
 * error_message}} (parsed by the app's GeneralErrorResponse).
 */
public final class Errors {
    public static StubServer.Response error(int code, String title, String message) {
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("error_title", title);
        parameters.put("error_message", message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("status", "error");
        body.put("message", message);
        body.put("error_parameters", parameters);
        return new StubServer.Response(code, body);
    }
}
