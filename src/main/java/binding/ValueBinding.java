/*
 * A Cicerone navigation command whose target screen is fixed when it is created.
 */
package binding;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

public final class ValueBinding implements Command {
    public final Screen property;

    public ValueBinding(final Screen property) {
        this.property = property;
    }
}
