/*
 * Binds a LoginRemoteHolder to a fixed variant, so one class can run any of three login-storage or
 * logout calls. It passes the caller's coroutine continuation through and returns whatever that
 * remote call returns.
 */
package parsing;

import kotlin.coroutines.Continuation;
import login.remote.LoginRemoteHolder;

public final class Dispatcher {
    // Selects which remote call read() makes.
    public final int variant;
    public final LoginRemoteHolder source;

    public Dispatcher(LoginRemoteHolder loginRemoteHolder, int i) {
        this.variant = i;
        // Every branch stores the same holder, so only the variant field changes what read does.
        if (i != 1) {
            if (i != 2) {
                this.source = loginRemoteHolder;
                return;
            } else {
                this.source = loginRemoteHolder;
                return;
            }
        }
        this.source = loginRemoteHolder;
    }

    public final Object read(Continuation continuation) {
        switch (this.variant) {
            // Variant 0 reads the stored login, 1 deletes it; every other value, including
            // negatives, logs out.
            case 0:
                return this.source.remoteDataSource.getLocalLoginAuthorization(continuation);
            case 1:
                return this.source.remoteDataSource.deleteLocalLoginAuthorization(continuation);
            default:
                return this.source.remoteDataSource.postLogoutAccountAsync(continuation);
        }
    }
}
