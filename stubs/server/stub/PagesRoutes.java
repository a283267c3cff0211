package stub;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * The static pages (terms and conditions, data privacy policy, FAQ, about us): each is a page of
 * the backend's content store, answered in the API's shape {code, status, message, data}.
 */
final class PagesRoutes {
    static void register(StubServer stub) {
        for (String slug : new String[]{"terms-and-conditions", "data-privacy-policy", "faq", "about-us"}) {
            stub.route("GET", "/api/v1/pages/" + slug, request -> page(stub.state, slug));
        }
    }

    private static StubServer.Response page(StubState state, String slug) {
        String content = state.pages.get(slug);
        if (content == null) {
            return Errors.error(404, "Not Found", "No page " + slug);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", state.pages.keySet().stream().toList().indexOf(slug) + 1);
        data.put("name", slug.replace('-', ' '));
        data.put("url_slug", slug);
        data.put("content", content);
        data.put("written_date", "2026-01-01");
        return StubServer.ok(data);
    }
}
