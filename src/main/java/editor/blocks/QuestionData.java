/*
 * EJData payload for a question block that holds one non-null question string. equals and hashCode
 * depend only on that string, and toString prints it under the EJQuestionData label.
 */
package editor.blocks;

import kotlin.jvm.internal.Intrinsics;

import work.upstarts.editorjskit.models.data.EJData;

public final class QuestionData extends EJData {
    public final String question;

    public QuestionData(final String question) {
        // Rejecting null here lets hashCode call question.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(question, "question");
        this.question = question;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionData)) {
            return false;
        }
        final QuestionData q1 = (QuestionData) other;
        if (!Intrinsics.areEqual(this.question, q1.question)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.question.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("EJQuestionData(question=").append(this.question).append(")").toString();
    }
}
