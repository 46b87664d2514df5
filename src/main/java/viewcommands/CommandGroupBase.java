/*
 * Empty abstract type; HelpPageCommand accepts it only to select its TariffsView constructor.
 */
package viewcommands;

public abstract class CommandGroupBase {}
