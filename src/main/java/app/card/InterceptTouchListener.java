package app.card;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stops ancestors from stealing a gesture once the finger moves (action 2 is ACTION_MOVE).
 */
public final class InterceptTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Keep the parent from taking over move gestures
        if (e.getAction() == 2) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the RecyclerView to handle the touch itself.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
