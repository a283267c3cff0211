/*
 * Holds a HomeBannerApiHolder and a kind number fixed at construction. load hands the caller's
 * continuation to one of the holder's api suspend calls and returns whatever that call returns,
 * which may be the coroutine suspension marker.
 */
package app.dispatch;

import app.home.HomeBannerApiHolder;

import kotlin.coroutines.Continuation;

public final class DispatchingDelegate {
    /**
     * Only its api field is used, and only by load.
     */
    public final HomeBannerApiHolder delegate;
    public final int kind;

    public DispatchingDelegate(HomeBannerApiHolder api, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.delegate = api;
                return;
            default:
                this.delegate = api;
                return;
        }
    }

    // Kind 0 loads the home banners, any other kind loads the banner data.
    public final Object load(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return this.delegate.api.getHomeBanners(continuation);
            default:
                return this.delegate.api.getBannersData(continuation);
        }
    }
}
