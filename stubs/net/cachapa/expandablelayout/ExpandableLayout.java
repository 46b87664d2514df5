// Stand-in for ExpandableLayout (net.cachapa.expandablelayout): a small replacement written from the app's callers,
// not the library itself. A FrameLayout that shows a fraction (0 collapsed .. 1 expanded) of its children's height,
// animating between the two; it starts collapsed.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int DEFAULT_DURATION = 300;

    private int duration = DEFAULT_DURATION;
    private float expansion;
    private boolean expanded;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    /** The state it is in or moving to. */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded && animator == null && expansion == (expand ? 1f : 0f)) {
            return;
        }
        expanded = expand;
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate || duration <= 0 || !isLaidOut()) {
            setExpansion(target);
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat(expansion, target);
        a.setDuration(Math.round(duration * Math.abs(target - expansion)));
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        a.addUpdateListener(it -> setExpansion((Float) it.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled) {
                    setExpansion(target);
                }
            }
        });
        animator = a;
        a.start();
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void toggle() {
        setExpanded(!expanded, true);
    }

    public void toggle(boolean animate) {
        setExpanded(!expanded, animate);
    }

    /** 0 when collapsed, 1 when expanded, in between while it moves. */
    public float getExpansion() {
        return expansion;
    }

    public void setExpansion(float value) {
        float clamped = Math.max(0f, Math.min(1f, value));
        if (clamped == expansion && getVisibility() == (clamped == 0f ? GONE : VISIBLE)) {
            return;
        }
        expansion = clamped;
        if (animator == null) {
            expanded = clamped == 1f || (clamped != 0f && expanded);
        }
        setVisibility(clamped == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int fullHeight = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(fullHeight * expansion));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            setExpansion(expanded ? 1f : 0f);
        }
        super.onDetachedFromWindow();
    }
}
