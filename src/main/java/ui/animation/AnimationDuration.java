/*
 * Two animation settings: DISABLE carries a duration of 0, and ENABLE carries 5000.
 */
package ui.animation;

public enum AnimationDuration {
    DISABLE(0),
    ENABLE(5000),
    ;

    private final long animationDuration;

    AnimationDuration(final long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }
}
