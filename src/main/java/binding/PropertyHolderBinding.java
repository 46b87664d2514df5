/*
 * A Cicerone navigation command with a reassignable target screen field.
 */
package binding;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;

public final class PropertyHolderBinding implements Command {
    public Screen property;
}
