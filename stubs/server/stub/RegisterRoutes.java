package stub;

import static stub.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * Registration, account details after login, delivery locations, OTP pins, geocoding and places.
 * A PIN the backend "sends" (by e-mail or SMS) is written to the stub's log as
 * "PIN <pin> sent to <target>", and so is a verification e-mail's code; tests and a user read it there.
 */
final class RegisterRoutes {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** The profile fields a save sends that the account keeps as sent: the name in the request, then in the user. */
    private static final Map<String, String> PROFILE_FIELDS = Map.of("title", "title", "middle_name", "middle_name",
            "suffix", "extension_name", "phone_number", "alt_mobile_number", "formatted_address", "formatted_address",
            "address_details", "address_details", "address_lat", "address_lat", "address_lng", "address_lng",
            "facebook_id", "facebook_id");
    /** How far (km) a store delivers. */
    static final double DELIVERY_RADIUS_KM = 5.0;

    /** A store the range check measures from. */
    static final class Store {
        final int id;
        final String name;
        final double lat, lng;

        Store(int id, String name, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A place of the places search and the reverse geocoder. */
    static final class Place {
        final String id, address;
        final double lat, lng;

        Place(String id, String address, double lat, double lng) {
            this.id = id;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** The stores the range check measures from; orders name the one that serves their address. */
    static final List<Store> STORES = List.of(
            new Store(1, "Makati Store", 14.5547, 121.0244),
            new Store(2, "Quezon City Store", 14.6760, 121.0437));

    /** This area's state. */
    static final class Holder {
        final List<Place> places = new ArrayList<>(List.of(
                new Place("place-ayala", "Ayala Avenue, Makati, Metro Manila, Philippines", 14.5567, 121.0230),
                new Place("place-bgc", "Bonifacio High Street, Taguig, Metro Manila, Philippines", 14.5509, 121.0503),
                new Place("place-cubao", "Cubao, Quezon City, Metro Manila, Philippines", 14.6190, 121.0530),
                new Place("place-tagaytay", "Tagaytay Rotunda, Tagaytay, Cavite, Philippines", 14.1153, 120.9621)));
        /** The PIN last sent per account id (account OTP and change password). */
        final Map<Integer, String> pins = new LinkedHashMap<>();
        final Random random = new Random();
        int nextAddressId = 1;
    }

    static void register(StubServer stub) {
        Holder h = new Holder();
        StubState state = stub.state;
        stub.route("POST", "/api/v1/auth/register", req -> {
            String email = req.get("email"), mobile = req.get("mobile_number"), password = req.get("password");
            if (email == null || !EMAIL.matcher(email).matches()) {
                return Errors.error(422, "Invalid data", "The email must be a valid email address.");
            }
            if (state.findByEmail(email) != null) {
                return Errors.error(422, "Invalid data", "The email has already been taken.");
            }
            if (mobile == null || !mobile.matches("09\\d{9}")) {
                return Errors.error(422, "Invalid data", "The mobile number must be 11 digits starting with 09.");
            }
            if (password == null || password.length() < 8 || !password.equals(req.get("password_confirmation"))) {
                return Errors.error(422, "Invalid data", "The password confirmation does not match.");
            }
            StubState.Account account = state.addAccount(email, password);
            account.mobileNumber = mobile;
            account.verified = false;
            sendVerificationMail(stub, h, account);
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", account.id);
            user.put("uuid", UUID.nameUUIDFromBytes(email.getBytes()).toString());
            user.put("email", account.email);
            user.put("mobile_number", account.mobileNumber);
            return ok("Registered. Please verify your email.", Map.of("user", user));
        });
        stub.route("POST", "/api/v1/auth/resent-mail", req -> {
            StubState.Account account = state.findByEmail(String.valueOf(req.get("email")));
            if (account == null) {
                return Errors.error(404, "Not Found", "No account uses this email.");
            }
            if (account.verified) {
                return Errors.error(422, "Already verified", "This email is already verified.");
            }
            sendVerificationMail(stub, h, account);
            return ok("Verification email sent.", List.of());
        });
        stub.route("PUT", "/api/v1/user/{user_id}", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            if (account.id != req.getInt("user_id", -1)) {
                return Errors.error(403, "Forbidden", "You can only update your own account.");
            }
            StubServer.Response refused = saveProfile(state, account, req);
            return refused != null ? refused : ok("Account updated.", List.of());
        });
        // A new social account's first details (the sign-up form after Google or Facebook): saved as
        // PUT v1/user/{user_id} saves them; the answer holds the account's user with what was saved.
        stub.route("POST", "/api/v1/user/save-profile", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            StubServer.Response refused = saveProfile(state, account, req);
            if (refused != null) {
                return refused;
            }
            return ok("Profile saved.", Map.of("user", AuthRoutes.user(account), "access_token", req.token));
        });
        stub.route("POST", "/api/v1/user/is-valid-data/{user_id}", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            StubState.Account other = state.findByEmail(String.valueOf(req.get("email")));
            if (other != null && other != account) {
                return Errors.error(422, "Invalid data", "The email has already been taken.");
            }
            return ok("OK", Map.of("can_update_profile", true));
        });
        stub.route("POST", "/api/v1/user/send-pin", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            String through = req.get("verify_through"), target = req.get("email_or_mobileno");
            if (!"email".equals(through) && !"mobile".equals(through) || target == null || target.isEmpty()) {
                return Errors.error(422, "Invalid data", "Choose where to send the PIN.");
            }
            sendPin(stub, h, account, target);
            return ok("PIN sent.", Map.of("is_sent", true));
        });
        stub.route("POST", "/api/v1/user/verify-pin", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            if (!checkPin(h, account, req.get("pin_code"))) {
                return Errors.error(422, "Invalid PIN", "The PIN you entered is incorrect.");
            }
            return ok("PIN verified.", List.of());
        });
        stub.route("POST", "/api/v1/user/send-pin-change-password", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            if (account.password == null || !account.password.equals(req.get("old_password"))) {
                return Errors.error(422, "Invalid data", "The old password is incorrect.");
            }
            String password = req.get("new_password");
            if (password == null || password.length() < 8 || !password.equals(req.get("new_password_confirmation"))) {
                return Errors.error(422, "Invalid data", "The new password confirmation does not match.");
            }
            sendPin(stub, h, account, account.mobileNumber);
            return ok("PIN sent.", Map.of("is_sent", true));
        });
        stub.route("POST", "/api/v1/user/verify-pin-change-password", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            if (!checkPin(h, account, req.get("pin_code"))) {
                return Errors.error(422, "Invalid PIN", "The PIN you entered is incorrect.");
            }
            account.password = req.get("new_password");
            return ok("Password changed.", Map.of("pin_status", "verified"));
        });
        stub.route("GET", "/api/v1/json_request/location_range", req -> {
            double lat, lng;
            try {
                lat = Double.parseDouble(req.get("lat"));
                lng = Double.parseDouble(req.get("lng"));
            } catch (RuntimeException e) {
                return Errors.error(422, "Invalid data", "lat and lng are required.");
            }
            Store store = closest(lat, lng);
            double distance = distanceKm(lat, lng, store.lat, store.lng);
            Map<String, Object> body = new LinkedHashMap<>();
            boolean inRange = distance <= DELIVERY_RADIUS_KM;
            body.put("storename", inRange ? store.name : null);
            body.put("storeid", inRange ? store.id : 0);
            body.put("distance", Math.round(distance * 100) / 100.0);
            body.put("success", inRange);
            return new StubServer.Response(200, body);
        });
        stub.route("GET", "/api/v1/user/delivery-address", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            List<Map<String, Object>> list = account.deliveryAddresses;
            return ok("OK", Map.of("total_address", list.size(), "delivery_addresses", list));
        });
        stub.route("POST", "/api/v1/user/delivery-address", req -> {
            StubState.Account account = state.user(req);
            if (account == null) {
                return Errors.error(401, "Unauthenticated", "Please log in.");
            }
            Map<String, Object> address = new LinkedHashMap<>(req.fields);
            String error = fillAddress(address);
            if (error != null) {
                return Errors.error(422, "Invalid data", error);
            }
            List<Map<String, Object>> list = account.deliveryAddresses;
            address.put("id", h.nextAddressId++);
            address.put("user_id", account.id);
            address.put("is_default", list.isEmpty() ? 1 : 0);
            address.remove("default_address");
            list.add(address);
            Map<String, Object> data = new LinkedHashMap<>(address);
            data.put("closest_store_id", String.valueOf(address.get("closest_store_id")));
            return ok("Delivery address saved.", data);
        });
        stub.route("PUT", "/api/v1/user/delivery-address/{id}", req -> {
            StubState.Account account = state.user(req);
            Map<String, Object> address = account == null ? null : findAddress(h, account, req.getInt("id", -1));
            if (address == null) {
                return account == null ? Errors.error(401, "Unauthenticated", "Please log in.")
                        : Errors.error(404, "Not Found", "No such delivery address.");
            }
            Map<String, Object> updated = new LinkedHashMap<>(address);
            updated.putAll(req.fields);
            String error = fillAddress(updated);
            if (error != null) {
                return Errors.error(422, "Invalid data", error);
            }
            boolean makeDefault = List.of("1", "true").contains(String.valueOf(updated.remove("default_address")));
            address.putAll(updated);
            if (makeDefault) {
                account.deliveryAddresses.forEach(a -> a.put("is_default", a == address ? 1 : 0));
            }
            return ok("Delivery address updated.", List.of());
        });
        stub.route("DELETE", "/api/v1/user/delivery-address/{id}", req -> {
            StubState.Account account = state.user(req);
            Map<String, Object> address = account == null ? null : findAddress(h, account, req.getInt("id", -1));
            if (address == null) {
                return account == null ? Errors.error(401, "Unauthenticated", "Please log in.")
                        : Errors.error(404, "Not Found", "No such delivery address.");
            }
            List<Map<String, Object>> list = account.deliveryAddresses;
            list.remove(address);
            if (Integer.valueOf(1).equals(address.get("is_default")) && !list.isEmpty()) {
                list.get(0).put("is_default", 1);
            }
            return ok("Delivery address deleted.", List.of());
        });
        // Unlike the Google Geocoding API, this stub answers a latlng with a single result that
        // holds only a formatted_address, taken from the nearest of its four fixed places, with no
        // address components, geometry, place id or types, and it does not check the API key that
        // the real service requires.
        stub.route("GET", "/maps/api/geocode/json", req -> {
            String[] latLng = String.valueOf(req.get("latlng")).split(",");
            double lat, lng;
            try {
                lat = Double.parseDouble(latLng[0]);
                lng = Double.parseDouble(latLng[1]);
            } catch (RuntimeException e) {
                return new StubServer.Response(400, Map.of("status", "INVALID_REQUEST", "results", List.of()));
            }
            Place near = nearestPlace(h, lat, lng);
            double distance = distanceKm(lat, lng, near.lat, near.lng);
            // Farther than 300 m from every place, it builds an address the real service does not
            // give: a point 1.2 km from the Cubao place gets "1200 m from Cubao, Quezon City,
            // Metro Manila, Philippines".
            String address = distance < 0.3 ? near.address
                    : String.format(Locale.US, "%.0f m from %s", distance * 1000, near.address);
            Map<String, Object> body = new LinkedHashMap<>();
            // This plus_code is only the coordinates written out, not an Open Location Code as in
            // the real API: 14.5547, 121.0244 gives the compound_code "14.5547,121.0244" and the
            // global_code "14.55121.02".
            body.put("plus_code", Map.of("compound_code", String.format(Locale.US, "%.4f,%.4f", lat, lng),
                    "global_code", String.format(Locale.US, "%.2f%.2f", lat, lng)));
            body.put("results", List.of(Map.of("formatted_address", address)));
            body.put("status", "OK");
            return new StubServer.Response(200, body);
        });
        // Unlike Places Autocomplete, which searches Google's place data and returns fuller
        // predictions, this stub does a case-insensitive substring search over its four fixed
        // addresses, and each prediction holds only place_id and description.
        stub.route("GET", "/maps/api/place/autocomplete/json", req -> {
            String input = String.valueOf(req.get("input")).toLowerCase(Locale.ROOT).trim();
            List<Map<String, Object>> predictions = new ArrayList<>();
            for (Place place : h.places) {
                // An empty or blank input matches nothing here, so it gives ZERO_RESULTS; a
                // missing input becomes the text "null", which none of the fixed addresses
                // contain.
                if (!input.isEmpty() && place.address.toLowerCase(Locale.ROOT).contains(input)) {
                    predictions.add(Map.of("place_id", place.id, "description", place.address));
                }
            }
            return new StubServer.Response(200, Map.of("predictions", predictions,
                    "status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK"));
        });
        // Place details here knows only the stub's own ids such as "place-ayala", not Google place
        // ids, and its result holds just place_id, formatted_address and geometry.location, where
        // the real service returns many more fields.
        stub.route("GET", "/maps/api/place/details/json", req -> {
            for (Place place : h.places) {
                if (place.id.equals(req.get("place_id"))) {
                    return new StubServer.Response(200, Map.of("status", "OK", "result", Map.of(
                            "place_id", place.id, "formatted_address", place.address,
                            "geometry", Map.of("location", Map.of("lat", place.lat, "lng", place.lng)))));
                }
            }
            return new StubServer.Response(200, Map.of("status", "NOT_FOUND"));
        });
    }

    /** Writes a profile's fields to the account; an error answer when its e-mail is another account's, else null. */
    private static StubServer.Response saveProfile(StubState state, StubState.Account account, StubServer.Request req) {
        String email = req.get("email");
        if (email != null && !email.isEmpty()) {
            StubState.Account other = state.findByEmail(email);
            if (other != null && other != account) {
                return Errors.error(422, "Invalid data", "The email has already been taken.");
            }
            account.email = email;
        }
        String[] birthdate = req.fields.getOrDefault("birthdate", "").split("-");
        if (birthdate.length == 3 && birthdate[0].matches("\\d{4}")) {
            account.birthYear = Integer.valueOf(birthdate[0]);
            account.birthMonth = Integer.valueOf(birthdate[1]);
            account.birthDay = Integer.valueOf(birthdate[2]);
        }
        account.firstName = req.fields.getOrDefault("first_name", account.firstName);
        account.lastName = req.fields.getOrDefault("last_name", account.lastName);
        account.mobileNumber = req.fields.getOrDefault("mobile_number", account.mobileNumber);
        PROFILE_FIELDS.forEach((sent, kept) -> {
            if (req.fields.containsKey(sent)) {
                account.profile.put(kept, req.fields.get(sent));
            }
        });
        if (req.fields.getOrDefault("gender", "").matches("\\d+")) {
            account.profile.put("gender_id", Integer.valueOf(req.fields.get("gender")));
        }
        return null;
    }

    private static void sendVerificationMail(StubServer stub, Holder h, StubState.Account account) {
        String code = String.format("%06d", h.random.nextInt(1_000_000));
        account.verificationCode = code;
        stub.log.add("MAIL verification code " + code + " sent to " + account.email);
    }

    private static void sendPin(StubServer stub, Holder h, StubState.Account account, String target) {
        String pin = String.format("%06d", h.random.nextInt(1_000_000));
        h.pins.put(account.id, pin);
        stub.log.add("PIN " + pin + " sent to " + target);
    }

    /** A PIN is good once: the right one is used up. */
    private static boolean checkPin(Holder h, StubState.Account account, String pin) {
        return pin != null && h.pins.remove(account.id, pin);
    }

    /** Checks an address's coordinates and sets its serving store; returns the error, if any. */
    private static String fillAddress(Map<String, Object> address) {
        double lat, lng;
        try {
            lat = Double.parseDouble(String.valueOf(address.get("address_lat")));
            lng = Double.parseDouble(String.valueOf(address.get("address_lng")));
        } catch (RuntimeException e) {
            return "Pick the address on the map.";
        }
        if (String.valueOf(address.getOrDefault("formatted_address", "")).isEmpty()) {
            return "The address is required.";
        }
        Store store = closest(lat, lng);
        if (distanceKm(lat, lng, store.lat, store.lng) > DELIVERY_RADIUS_KM) {
            return "Sorry, we don't deliver to this address yet.";
        }
        address.put("closest_store_id", store.id);
        return null;
    }

    private static Map<String, Object> findAddress(Holder h, StubState.Account account, int id) {
        for (Map<String, Object> address : account.deliveryAddresses) {
            if (Integer.valueOf(id).equals(address.get("id"))) {
                return address;
            }
        }
        return null;
    }

    private static Store closest(double lat, double lng) {
        Store best = STORES.get(0);
        for (Store store : STORES) {
            if (distanceKm(lat, lng, store.lat, store.lng) < distanceKm(lat, lng, best.lat, best.lng)) {
                best = store;
            }
        }
        return best;
    }

    private static Place nearestPlace(Holder h, double lat, double lng) {
        Place best = h.places.get(0);
        for (Place place : h.places) {
            if (distanceKm(lat, lng, place.lat, place.lng) < distanceKm(lat, lng, best.lat, best.lng)) {
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
