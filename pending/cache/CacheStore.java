/*
 * Bundles a cache key with two content slots, a backend built from the session files and a
 * persistence handler. Each slot and the key marker hold their value in an
 * AtomicMarkableReference, so a value and its flag can be read or swapped together.
 */
package cache;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import persistence.PersistenceHandler;

import session.SessionFiles;

/**
 * Holds a cache key marker, a backing store and two size-limited slots.
 */
public final class CacheStore {
    public final class CacheSlot {
        /** AtomicMarkableReference wraps the slot content under one mark. */
        public final AtomicMarkableReference<SlotContent> ref;
        public CacheSlot(boolean isLarge) {
            new AtomicReference<>(null);
            // Each slot starts with fresh, unmarked content; the flag picks 8192 as the
            // SlotContent argument for the large slot and 1024 otherwise.
            this.ref = new AtomicMarkableReference<>(new SlotContent(isLarge ? 8192 : 1024), false);
        }
    }

    public final String cacheKey;
    /** Slots sized 1024 and 8192. */
    public final CacheSlot smallSlot = new CacheSlot(false);
    public final CacheSlot largeSlot = new CacheSlot(true);
    public final StoreBackend store;
    public final PersistenceHandler persistence;
    /**
     * Starts as null with the mark cleared, so the first compare-and-set must expect null and
     * false.
     */
    public final AtomicMarkableReference<String> keyMarker = new AtomicMarkableReference<>(null, false);

    public CacheStore(String cacheKey, SessionFiles sessionRef, PersistenceHandler persistence) {
        this.cacheKey = cacheKey;
        // The backend is created here, so each store gets its own backend over the given session
        // files.
        this.store = new StoreBackend(sessionRef);
        this.persistence = persistence;
    }
}
