/*
 * A NestedScrollView with a rubber-band pull at its top and bottom edges. While the finger drags
 * past an edge the child cannot scroll further toward, dispatchTouchEvent re-lays out the child by
 * a damped share of each move. On release it puts the child back and runs a translationY
 * animation. The touch-down position, the child's starting bounds and the summed offset are kept
 * in fields between events, and every event is still passed on to the normal scrolling code.
 */
package com.tellarix.app.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class ReboundNestedScrollView extends NestedScrollView {
    private int mPreviousY = 0;//上次记录移动的Y坐标
    private int mStartY = 0;
    private int mCurrentY = 0;
    private int mDeltaY = 0;
    /** ScrollView的子View */
    private View mChildView;
    public ReboundNestedScrollView(Context context) {
        this(context, null);
    }

    public ReboundNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ReboundNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //该属性若设置为OVER_SCROLL_NEVER就不会有拉出效果
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child is moved. With no child, mChildView stays null and touches pass
            // straight through.
            mChildView = getChildAt(0);
        }
    }

    private Rect mTopRect = new Rect();//用来保存最开始子View的布局位置
    private float mMoveHeight;//记录Y的高度

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mChildView == null)
            return super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPreviousY = (int) ev.getY();
                mStartY = mPreviousY;
                // These bounds are the base for every shifted layout. Being non-empty also marks a
                // gesture that ACTION_UP must undo.
                mTopRect.set(mChildView.getLeft(), mChildView.getTop(), mChildView.getRight(), mChildView.getBottom());
                mMoveHeight = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mCurrentY = (int) ev.getY();
                mDeltaY = mCurrentY - mPreviousY;
                mPreviousY = mCurrentY;
                // && binds tighter than ||, so this means either pulling down while already at the
                // top, or pulling up while already at the bottom.
                if (!mChildView.canScrollVertically(-1) && mCurrentY - mStartY > 0 || !mChildView.canScrollVertically(1) && mCurrentY - mStartY < 0) {
                    float pullDistance = mCurrentY - mStartY;
                    if (pullDistance < 0) {
                        pullDistance = pullDistance * -1;
                    }
                    float height = getHeight();
                    float precent;
                    // For a downward pull, precent is the unused share of the view height, e.g.
                    // height 800 and pull 200 give 0.75. Past the full height it is 0, and a zero
                    // height falls back to 0.5.
                    if (height != 0) {
                        if (pullDistance > height) {
                            precent = 0;
                        } else {
                            precent = (height - pullDistance) / height;
                        }
                    } else {
                        precent = (float) 0.5;
                    }
                    // For an upward pull, precent becomes the used share instead, e.g. 0.25 in the
                    // case above.
                    if (mCurrentY - mStartY < 0) {
                        precent = 1 - precent;
                    }
                    // Each move adds its own delta times a factor between 0.25 and 0.5, e.g. 10 px
                    // at precent 0.75 adds 4.375. Summing per step means damping follows the
                    // current pull distance.
                    mMoveHeight = mMoveHeight + mDeltaY * (float) (0.25 + 0.25 * precent);
                    // The cast to FrameLayout.LayoutParams on the next line holds because
                    // NestedScrollView is a FrameLayout. Copying the new top into topMargin keeps
                    // the two in step.
                    mChildView.layout(mTopRect.left, (int) (mTopRect.top + mMoveHeight), mTopRect.right, (int) (mTopRect.bottom + mMoveHeight));
                    ((FrameLayout.LayoutParams) mChildView.getLayoutParams()).topMargin = mChildView.getTop();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mTopRect.isEmpty()) {
                    // The animator reads getTop() while the child is still pulled, so it has to
                    // start before the layout below resets the child.
                    upDownMoveAnimation();
                    mChildView.layout(mTopRect.left, mTopRect.top, mTopRect.right, mTopRect.bottom);
                    ((FrameLayout.LayoutParams) mChildView.getLayoutParams()).topMargin = mChildView.getTop();
                }
                mStartY = 0;
                mCurrentY = 0;
                // Clearing the bounds means an ACTION_UP with no ACTION_DOWN before it skips the
                // reset.
                mTopRect.setEmpty();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    /** 弹到回到开始位置的动画  */
    private void upDownMoveAnimation() {
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mChildView, "translationY", mChildView.getTop(), mTopRect.top);
        mAnimator.setInterpolator(new DampInterpolator());
        // Runs for 500 ms.
        mAnimator.setDuration(500);
        mAnimator.start();
    }

    /**
     * 阻尼回弹插值器
     */
    public class DampInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float input) {
            float remaining = 1 - input;
            // Computes 1 - (1 - t)^5, which moves fast at first and slows near the end, e.g. t =
            // 0.5 gives 0.96875.
            return 1 - remaining * remaining * remaining * remaining * remaining;
        }
    }
}
