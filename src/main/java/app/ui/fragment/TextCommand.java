/*
 * Cicerone command carrying one mutable text string.
 */
package app.ui.fragment;

import com.github.terrakok.cicerone.Command;

public final class TextCommand implements Command {
    public String text;
}
