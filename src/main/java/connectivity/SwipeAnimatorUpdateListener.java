package connectivity;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Applies each step of the height collapse after a swipe dismissal to the swiped view.
 */
public final class SwipeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams params;
    public final SwipeDismissTouchListener swipeListener;

    public SwipeAnimatorUpdateListener(ViewGroup.LayoutParams params, SwipeDismissTouchListener swipeListener) {
        this.params = params;
        this.swipeListener = swipeListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        params.height = (Integer) animation.getAnimatedValue();
        swipeListener.view.setLayoutParams(params);
    }
}
