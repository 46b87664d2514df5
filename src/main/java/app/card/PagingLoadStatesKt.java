package app.card;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

/**
 * Helpers over Paging load states.
 */
public abstract class PagingLoadStatesKt {
    /**
     * Reports loading while refresh or append is loading. Prepend is never consulted, so loading
     * at the start of the list reports false.
     */
    public static final boolean isLoading(CombinedLoadStates combinedLoadStates) {
        if (!i3.b0_2.a(combinedLoadStates.getRefresh(), LoadState.Loading.INSTANCE)) {
            if (!i3.b0_2.a(combinedLoadStates.getAppend(), LoadState.Loading.INSTANCE)) {
                LoadStates mediator = combinedLoadStates.getMediator();
                if (mediator == null || !mediator.equals(LoadState.Loading.INSTANCE)) {
                    return false;
                }
            }
        }
        return true;
    }
}
