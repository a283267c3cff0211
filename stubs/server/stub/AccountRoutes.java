/*
 * Registers five routes that share StubState's accounts and one in-memory Places directory.
 * Contact-us rejects the first missing or blank of its four fields, and otherwise keeps the
 * message. Account deletion needs a session and the matching password, then flags the account
 * deleted and drops every login token mapped to its id. The location routes read the fixed
 * directory: provinces with their store counts, cities by province_id, and stores by city_id,
 * numbered from 1 in each answer.
 */
package stub;

import static stub.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * Account screens: profile, change password, contact us, store locations, account deletion.
 */
final class AccountRoutes {
    /** The store directory: provinces, their cities and the cities' stores. */
    static final class Places {
        final Map<String, String> provinces = new LinkedHashMap<>();
        final Map<String, String[]> cities = new LinkedHashMap<>();
        final List<String[]> stores = new ArrayList<>(List.of(
                new String[]{"CT1", "Makati Club", "14.5547", "121.0244", "1 Ayala Ave, Makati", "9:00 AM - 9:00 PM", "02 8888 1000"},
                new String[]{"CT1", "Legaspi Club", "14.5580", "121.0170", "2 Legaspi St, Makati", "9:00 AM - 9:00 PM", "02 8888 1001"},
                new String[]{"CT3", "Cebu Club", "10.3157", "123.8854", "3 Osmena Blvd, Cebu City", "10:00 AM - 8:00 PM", "032 888 1002"}));
        {
            provinces.put("PR1", "Metro Manila");
            provinces.put("PR2", "Cebu");
            cities.put("CT1", new String[]{"PR1", "Makati"});
            cities.put("CT2", new String[]{"PR1", "Taguig"});
            cities.put("CT3", new String[]{"PR2", "Cebu City"});
        }

        /** Contact-us messages received: name, email, subject, message. */
        final List<Map<String, String>> messages = new ArrayList<>();
    }

    static void register(StubServer stub) {
        StubState state = stub.state;
        Places places = new Places();
        stub.route("POST", "/api/v1/contact-us", req -> {
            for (String field : new String[]{"name", "email", "subject", "message"}) {
                if (req.get(field) == null || req.get(field).isBlank()) {
                    return Errors.error(422, "Invalid data", "The " + field + " field is required.");
                }
            }
            places.messages.add(Map.of("name", req.get("name"), "email", req.get("email"), "subject", req.get("subject"), "message", req.get("message")));
            return ok("Thank you, " + req.get("name") + ". We received your message.", List.of());
        });
        stub.route("POST", "/api/v1/user/ios-account-delete", req -> {
            StubState.Account user = state.user(req);
            if (user == null) {
                return Errors.error(401, "Unauthenticated", "Please log in again.");
            }
            if (user.password == null || !user.password.equals(req.get("password"))) {
                return Errors.error(422, "Incorrect password", "The password you entered is incorrect.");
            }
            user.deleted = true;
            state.tokens.values().removeIf(id -> id == user.id);
            return ok("Your account has been deleted.", List.of());
        });
        stub.route("GET", "/api/v1/locations", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            places.provinces.forEach((id, name) -> rows.add(Map.of("gsc_provinceId", id, "gsc_provincepn", name,
                    "stores_count", places.stores.stream().filter(s -> id.equals(places.cities.get(s[0])[0])).count())));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("provinces", rows);
            data.put("auto_select_province_id", places.provinces.keySet().iterator().next());
            return ok("OK", data);
        });
        stub.route("GET", "/api/v1/json_request/cities_by_region", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            places.cities.forEach((id, city) -> {
                if (city[0].equals(req.get("province_id"))) {
                    rows.add(Map.of("gsc_cityId", id, "gsc_citypn", city[1], "gsc_provinceid", city[0]));
                }
            });
            return ok("OK", Map.of("cities", rows));
        });
        stub.route("GET", "/api/v1/json_request/stores_in_city", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String[] store : places.stores) {
                if (store[0].equals(req.get("city_id"))) {
                    rows.add(Map.of("id", rows.size() + 1, "name", store[1], "lat", store[2], "lng", store[3],
                            "address", store[4], "operating_hrs", store[5], "phone", store[6]));
                }
            }
            return ok("OK", Map.of("stores", rows));
        });
    }
}
