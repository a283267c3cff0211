/*
 * Maps a RenviNorEntity to its shopAsGuest flag, giving false when no entity is present.
 */
package app.renvinor;

import app.entity.RenviNorEntity;
import androidx.arch.core.util.Function;

public final class GuestFlagMapper<I, O> implements Function<Object, Object> {
    @Override
    public final Object apply(Object o) {
        RenviNorEntity it = (RenviNorEntity) o;
        return it != null ? it.shopAsGuest : false;
    }
}
