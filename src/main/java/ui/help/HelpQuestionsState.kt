package ui.help

/**
 * The help questions as the repository gives them: none (EmptyState) or a list (LoadedState).
 */
abstract class HelpQuestionsState
