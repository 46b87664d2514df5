/*
 * A Cicerone navigation command that carries no data of its own.
 */
package binding;

import com.github.terrakok.cicerone.Command;

public final class EmptyBinding implements Command {
}
