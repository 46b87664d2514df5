package app.ui.fragment;

import binding.Binding;

/**
 * A command that carries text. Router.showText fills it in and executes it.
 */
public final class TextCommand implements Binding {
    public String text;
}
