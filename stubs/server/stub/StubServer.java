package stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's backend HTTP API (and the map service's geocoding endpoint), which
 * can't be had here. It listens on a free port of this machine, keeps its state in memory
 * ({@link StubState}) and computes every answer from the requests and that state. Each area's
 * endpoints are registered by its routes class. The app reaches it through the system property
 * "snr.backend.url" (see http.ClientConfigurator), which {@link #start()} sets.
 */
public final class StubServer {
    public static final Gson GSON = new Gson();

    public final StubState state = new StubState();
    public final List<String> log = new CopyOnWriteArrayList<>(); // tests read it while requests are served
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    /** A parsed request: path parameters, query and form/JSON fields, bearer token. */
    public static final class Request {
        public String method, path, body, token;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> fields = new LinkedHashMap<>();
        public JsonObject json;

        public String get(String name) {
            return params.containsKey(name) ? params.get(name) : fields.get(name);
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /** A success body in the API's shape: {code, status, message, data}. */
    static Map<String, Object> success(String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", 200);
        body.put("status", "success");
        body.put("message", message);
        body.put("data", data);
        return body;
    }

    static Response ok(Object data) {
        return ok("OK", data);
    }

    static Response ok(String message, Object data) {
        return new Response(200, success(message, data));
    }

    /** An answer: status code and a JSON body. */
    public static final class Response {
        public final int status;
        public final String body;
        public final String contentType;
        /** Extra response headers (e.g. Location of a redirect). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, Object body) {
            this(status, body instanceof String ? (String) body : GSON.toJson(body), "application/json");
        }

        public Response(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    public interface Handler {
        Response handle(Request request);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /** Registers a handler for a method and a path such as "/api/v1/user/{user_id}". */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Starts the server with every area's routes on a free port and points the app at it. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        Routes.registerAll(stub);
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        stub.server.createContext("/", stub::serve);
        stub.server.start();
        System.setProperty("snr.backend.url", stub.url());
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("snr.backend.url");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        request.body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            request.token = auth.substring(7);
        }
        parseForm(exchange.getRequestURI().getRawQuery(), request.fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("application/json") && !request.body.isEmpty()) {
            request.json = GSON.fromJson(request.body, JsonObject.class);
            request.json.entrySet().forEach(e -> request.fields.put(e.getKey(),
                    e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else {
            parseForm(request.body, request.fields);
        }
        Response response = null;
        synchronized (this) {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(request.path);
                if (route.method.equals(request.method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                    }
                    response = route.handler.handle(request);
                    break;
                }
            }
            if (response == null) {
                response = Errors.error(404, "Not Found", "No such endpoint: " + request.method + " " + request.path);
            }
            log.add(request.method + " " + request.path + " " + request.fields + " -> " + response.status);
        }
        byte[] out = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        response.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(response.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        StubServer stub = start();
        System.out.println("stub backend at " + stub.url());
        Thread.currentThread().join();
    }
}
