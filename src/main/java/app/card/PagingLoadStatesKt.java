package app.card;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers over Paging load states.
 */
public abstract class PagingLoadStatesKt {
    /**
     * Reports loading while refresh or append is loading. Prepend is never consulted, so loading
     * at the start of the list reports false.
     */
    public static final boolean isLoading(CombinedLoadStates combinedLoadStates) {
        if (!Intrinsics.areEqual(combinedLoadStates.getRefresh(), LoadState.Loading.INSTANCE)) {
            if (!Intrinsics.areEqual(combinedLoadStates.getAppend(), LoadState.Loading.INSTANCE)) {
                LoadStates mediator = combinedLoadStates.getMediator();
                if (mediator == null || (!Intrinsics.areEqual(mediator.getRefresh(), LoadState.Loading.INSTANCE) && !Intrinsics.areEqual(mediator.getAppend(), LoadState.Loading.INSTANCE))) {
                    return false;
                }
            }
        }
        return true;
    }
}
