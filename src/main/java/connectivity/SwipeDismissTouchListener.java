/*
 * Turns a horizontal drag on a view into swipe-to-dismiss. A down event records the start point
 * and begins velocity tracking; move events decide whether the drag is horizontal enough to be a
 * swipe and then slide and fade the view; on up the view is either animated off to one side and
 * collapsed, ending in SwipeAnimatorListener, or sprung back. Gesture state lives in the mutable
 * fields and is reset after every up or cancel that has a tracker.
 */
package connectivity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    /**
     * onTouchDown fires on each down event; onDismiss fires only after both dismiss animations
     * finish.
     */
    public interface DismissCallbacks {
        void onTouchDown();

        void onDismiss();
    }

    public final View view;
    public final Object token;
    public final DismissCallbacks callbacks;
    public final int touchSlop;
    /**
     * Sixteen times the platform minimum, so only a fast flick counts as a fling dismiss.
     */
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    public final long animationDuration;
    public float downX;
    public float downY;
    public boolean swiping;
    public float translationOffset;
    /**
     * Plus or minus touchSlop, matching the drag direction; subtracting it makes the view start
     * moving from where the slop was crossed instead of jumping.
     */
    public int dragOffsetSign;
    public VelocityTracker velocityTracker;
    /**
     * Starts at 1 so the first touch reads the real width; any value below 2 is read again on the
     * next event.
     */
    public int viewWidth;



    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        super();
        this.viewWidth = 1;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.animationDuration = 200L;
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;

    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        motionEvent.offsetLocation(translationOffset, 0.0F);
        if (viewWidth < 2) {
            viewWidth = this.view.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            // ACTION_DOWN: remember where the finger landed and start a fresh tracker; returning
            // false leaves the down event to the view.
            case 0:
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                callbacks.onTouchDown();

                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(motionEvent);
                return false;
            case 1:
                // A null tracker means no down was seen for this gesture, so the event is ignored.
                if (velocityTracker == null) {
                    return false;
                } else {
                    float deltaX = motionEvent.getRawX() - downX;
                    velocityTracker.addMovement(motionEvent);
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = velocityTracker.getXVelocity();
                    float absVelocityX = Math.abs(velocityX);
                    float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                    boolean dismiss = false;
                    boolean dismissRight = false;
                    // A swipe past half the width dismisses: width 1080 gives a threshold of 540
                    // by integer division, so a 600 px drag passes. Otherwise a fling dismisses
                    // when its horizontal speed, in pixels per second, lies between the two
                    // limits, beats the vertical speed and points the same way as the drag.
                    if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
                        dismiss = true;
                        dismissRight = deltaX > (float) 0;
                    } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity && absVelocityY < absVelocityX && swiping) {
                        // a fling only dismisses when it points the same way as the drag
                        dismiss = (velocityX < 0) == (deltaX < (float) 0);
                        dismissRight = velocityTracker.getXVelocity() > 0.0F;
                    }




                    if (dismiss) {

                        // Here view is the touched view passed in; it slides a full width off in
                        // the swipe direction while fading over 200 ms, then its height is
                        // animated down to 1 in another 200 ms, and SwipeAnimatorListener restores
                        // it and calls onDismiss.
                        view.animate().translationX((float) (dismissRight ? viewWidth : -viewWidth)).alpha(0.0F).setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public final void onAnimationEnd(Animator animation) {
                                Intrinsics.checkNotNullParameter(animation, "animation");
                                SwipeDismissTouchListener swipeListener = SwipeDismissTouchListener.this;
                                ViewGroup.LayoutParams layoutParams = swipeListener.view.getLayoutParams();
                                int height = swipeListener.view.getHeight();
                                // collapse the view's height after it has slid out
                                ValueAnimator animator = ValueAnimator.ofInt(height, 1).setDuration(swipeListener.animationDuration);
                                animator.addListener(new SwipeAnimatorListener(swipeListener, layoutParams, height));
                                animator.addUpdateListener(new SwipeAnimatorUpdateListener(layoutParams, swipeListener));
                                animator.start();
                            }
                        });

                        // State is cleared at once, before the animations run, so a new gesture
                        // starts fresh.
                        velocityTracker.recycle();
                        velocityTracker = null;
                        translationOffset = 0.0F;
                        downX = 0.0F;
                        downY = 0.0F;
                        swiping = false;

                        return true;

                    } else {
                        if (swiping) {

                            view.animate().translationX(0.0F).alpha(1.0F).setDuration(animationDuration).setListener(null);


                        }




                        velocityTracker.recycle();
                        velocityTracker = null;
                        translationOffset = 0.0F;
                        downX = 0.0F;
                        downY = 0.0F;
                        swiping = false;


                        return false;
                    }

                }


            case 2:
                if (velocityTracker == null) {
                    return false;
                } else {
                    velocityTracker.addMovement(motionEvent);
                    float deltaX = motionEvent.getRawX() - downX;
                    float deltaY = motionEvent.getRawY() - downY;
                    // A drag becomes a swipe once it passes the slop horizontally with a vertical
                    // part under half the horizontal: with slop 8, dx 40 and dy 15 qualifies, dx
                    // 40 and dy 25 does not.
                    if (Math.abs(deltaX) > (float) touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / (float) 2) {
                        swiping = true;

                        dragOffsetSign =  deltaX > 0.0F ? touchSlop : -touchSlop;


                        // Keeps the parent from intercepting the rest of the gesture.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // cancel the view's own touch handling once a horizontal swipe starts
                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                        int actionIndex = motionEvent.getActionIndex();
                        // Action 3 is ACTION_CANCEL, with the pointer index packed into the bits
                        // above the low byte.
                        cancelEvent.setAction(actionIndex << 8 | 3);


                        view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();

                    }

                    if (swiping) {
                        translationOffset = deltaX;




                        // The view trails the finger by the slop and alpha falls linearly to 0 at
                        // half the width: width 1080, slop 8 and a 278 px drag give translation
                        // 270 and alpha 1 - 556/1080, about 0.49.
                        view.setTranslationX(deltaX - (float) dragOffsetSign);
                        view.setAlpha(Math.max(0.0F, Math.min(1.0F, 1.0F - 2.0F * Math.abs(deltaX) / (float)viewWidth)));
                        return true;
                    }




                    return false;

                }

            // ACTION_CANCEL: spring the view back and reset the gesture without dismissing.
            case 3:
                if (velocityTracker == null) {
                    return false;

                } else {
                    view.animate().translationX(0.0F).alpha(1.0F).setDuration(animationDuration).setListener(null);

                    velocityTracker.recycle();
                    velocityTracker = null;
                    translationOffset = 0.0F;
                    downX = 0.0F;
                    downY = 0.0F;
                    swiping = false;
                    return false;
                }

        }




        return false;
    }
}
