/*
 * Holds the list of help questions to show; Kotlin's parameter check makes construction fail on a
 * null list.
 */
package ui.help;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoadedState extends HelpQuestionsState {
    public final List values;

    public LoadedState(List values) {
        super();
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
    }
}
