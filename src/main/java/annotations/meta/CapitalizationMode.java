/*
 * Declares three constants, NotSpecified, Title and Sentence, with no fields or methods.
 */
package annotations.meta;

public enum CapitalizationMode {
    NotSpecified,
    Title,
    Sentence;
}
