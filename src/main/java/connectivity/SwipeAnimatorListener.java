/*
 * Finishes a swipe-dismiss once the height-collapse animation ends: it first reports the dismissal
 * through the owning listener's callbacks, then puts the view back to full alpha, zero translation
 * and its starting height. Without this reset the view would stay faded, shifted and shrunk after
 * the callback.
 */
package connectivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeAnimatorListener extends AnimatorListenerAdapter {
    public final SwipeDismissTouchListener swipeListener;
    public final ViewGroup.LayoutParams params;
    /**
     * Height recorded before the collapse began, written back at the end.
     */
    public final int startHeight;

    public SwipeAnimatorListener(final SwipeDismissTouchListener swipeListener, ViewGroup.LayoutParams params, final int startHeight) {
        super();
        this.swipeListener = swipeListener;
        this.params = params;
        this.startHeight = startHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        swipeListener.callbacks.onDismiss();
        swipeListener.view.setAlpha(1.0F);
        swipeListener.view.setTranslationX(0.0F);
        params.height = this.startHeight;
        swipeListener.view.setLayoutParams(params);
    }
}
