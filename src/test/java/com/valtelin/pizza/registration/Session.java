/*
 * Puts the app into a signed-in state for a stub account without going through the login screen.
 * signIn builds the login response the API would send, converts it with the app's own mappers and
 * writes the rows a login stores. database() reaches the database through the app's dependency
 * graph, so tests read the same instance the app uses.
 */
package com.valtelin.pizza.registration;

import com.google.gson.Gson;
import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.data.models.login.login.LoginAuth;
import com.valtelin.pizza.support.AppTest;

import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.di.Hilt_BaseApplication;
import app.di.SingletonComponent;
import formatting.PriceFormatter;
import stub.StubServer;
import stub.StubState;

/** A signed-in session as the app stores it after a login (LOGIN_AUTH and USER_DETAILS rows), for a stub account. */
final class Session {
    static SnrDatabase database() {
        Hilt_BaseApplication app = (Hilt_BaseApplication) RuntimeEnvironment.getApplication();
        // Taken from the Hilt singleton component, through the provider the app's injected code
        // also uses.
        return ((SingletonComponent) app.generatedComponent()).databaseProvider.get();
    }

    /** The account's user as the API sends it. */
    static Map<String, Object> user(StubState.Account account) {
        // LinkedHashMap keeps the keys in the order they are put.
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("uuid", "uuid-" + account.id);
        user.put("email", account.email);
        user.put("mobile_number", account.mobileNumber);
        user.put("first_name", account.firstName);
        user.put("last_name", account.lastName);
        return user;
    }

    static StubState.Account signIn(StubServer stub, String email, String password, String mobile, String... names) {
        StubState.Account account = stub.state.addAccount(email, password);
        account.mobileNumber = mobile;
        // Names are set only when exactly two are given; otherwise the account's names are left
        // alone.
        if (names.length == 2) {
            account.firstName = names[0];
            account.lastName = names[1];
        }
        Map<String, Object> data = Map.of("user", user(account), "access_token", stub.state.issueToken(account), "is_verified", true);
        // Round-trips through JSON so that Gson fills LoginAuth as it would from a response with
        // code 200.
        LoginAuth auth = new Gson().fromJson(new Gson().toJson(Map.of("code", 200, "data", data)), LoginAuth.class);
        SnrDatabase db = database();
        // The writes run on a worker thread that is joined, so they are done when signIn returns.
        AppTest.onBackground(() -> {
            // Clears earlier login rows so this login is the only one stored.
            db.loginAuthDao().deleteAll();
            db.loginAuthDao().insert(PriceFormatter.toLoginAuthEntity(auth));
            db.locationDao().insertLocation(PriceFormatter.toUserDetails(auth));
        });
        return account;
    }
}
