/*
 * Runs the delivery-address DAO against a real Room database under Robolectric. A LiveData
 * observed for the whole test checks two things: the visible rows follow whichever login row is
 * stored, and saving an address again replaces its row. Each read idles the main looper first, so
 * the LiveData holds the result of the latest write.
 */
package app.local.dao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import app.entity.DeliveryAddressEntity;
import app.entity.LoginAuthEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The saved-address list follows the login stored in LOGIN_AUTH: only that user's rows are
 * delivered, and a new login switches the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeliveryLocationDaoTest {
    /**
     * The inline query executor and main-thread access let every insert and query run on the test
     * thread, so no background work has to be awaited.
     */
    private final SnrDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SnrDatabase.class, "SnrDatabase")
            .fallbackToDestructiveMigration().allowMainThreadQueries().setQueryExecutor(Runnable::run).build();

    @After
    public void close() {
        db.close();
    }

    /**
     * Only the e-mail, user id, server id and name vary between addresses, so these are the fields
     * the filtering and replacing can depend on. The user id is passed in two positions.
     */
    private static DeliveryAddressEntity address(String email, int userId, int serverId, String name) {
        return new DeliveryAddressEntity(0, email, userId, serverId, userId, null, null, name, null, null, null, null, 1,
                null, null, null, null, null, null, null, null, null, null, null, null);
    }

    private static List<String> names(LiveData<List<DeliveryAddressEntity>> live) {
        // Idling delivers any pending LiveData update; without it, getValue could still hold the
        // list from before the last write.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (DeliveryAddressEntity entity : live.getValue()) {
            names.add(entity.namedAs);
        }
        return names;
    }

    @Test
    public void deliversOnlyTheLoggedInUsersAddresses() {
        DeliveryLocationDao dao = db.deliveryLocationDao();
        LiveData<List<DeliveryAddressEntity>> live = dao.getLocations();
        // An observer keeps the LiveData active, so Room keeps running its query after each
        // change.
        live.observeForever(value -> { });
        dao.insertAll(new ArrayList<>(Arrays.asList(address("ann@x.com", 7, 1, "Home"), address("ann@x.com", 8, 2, "Other id"),
                address("bob@x.com", 9, 3, "Bob's"))));
        // No login is stored yet, so none of the three rows is delivered.
        assertEquals(Arrays.asList(), names(live));

        db.loginAuthDao().insert(new LoginAuthEntity(0, 7, "ann@x.com", "token", true));
        // Only Home shows. The row with the same e-mail but user id 8 is left out, so the e-mail
        // alone does not select rows.
        assertEquals(Arrays.asList("Home"), names(live));

        db.loginAuthDao().deleteAll();
        // The old login is deleted first, so only the second user's login row exists.
        db.loginAuthDao().insert(new LoginAuthEntity(0, 9, "bob@x.com", "token", true));
        assertEquals(Arrays.asList("Bob's"), names(live));
        // The same server address saved again replaces its row instead of adding one.
        dao.insertLocation(address("bob@x.com", 9, 3, "Bob's office"));
        assertEquals(Arrays.asList("Bob's office"), names(live));
    }
}
