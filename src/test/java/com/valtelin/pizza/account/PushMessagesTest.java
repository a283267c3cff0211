/*
 * Checks that the app's manifest routes messaging events to SnrMessagingService. It also checks
 * that the service logs a pushed message's extras and a new token through Timber. A capturing tree
 * records each logged message, and the After method uproots all trees so this one cannot collect
 * logs in later tests.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.valtelin.pizza.presentation.services.messaging.SnrMessagingService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PushMessagesTest extends MemberTest {
    /**
     * Collects every message logged while the capturing tree is planted.
     */
    private final List<String> logged = new ArrayList<>();

    @After
    public void uprootTrees() {
        Timber.uprootAll();
    }

    @Test
    public void theRegisteredServiceHandlesMessagesAndNewTokens() {
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> services = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(push, 0);
        // The first service resolved for the messaging action must be this app's service.
        assertEquals(SnrMessagingService.class.getName(), services.get(0).serviceInfo.name);

        // Each service is built, created, given one start command with its own start id and then
        // destroyed; the message extras are expected to appear in the log as a map.
        Robolectric.buildService(SnrMessagingService.class, push.putExtra("title", "Order SO-1001 is on its way"))
                .create().startCommand(0, 1).destroy();
        Robolectric.buildService(SnrMessagingService.class, new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-42"))
                .create().startCommand(0, 2).destroy();
        // logged.toString() becomes the failure message, so a failure shows every captured line.
        assertTrue(logged.toString(), logged.contains("Payload: {title=Order SO-1001 is on its way}"));
        assertTrue(logged.contains("New-Token: tok-42"));
    }
}
