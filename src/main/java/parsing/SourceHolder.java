/*
 * Holds a LoginRemoteHolder; every branch on the int argument stores the same holder, and the int
 * itself is not kept.
 */
package parsing;

import login.remote.LoginRemoteHolder;

public final class SourceHolder {
    public final LoginRemoteHolder source;

    public SourceHolder(LoginRemoteHolder loginRemoteHolder, int i) {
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
}
