package app.parse;

/**
 * How tokens build their text: annotationMode is an enum code (0 none, 1 annotation only, 2
 * annotation appended in brackets), useAlternate picks a word's alternate form.
 */
public final class ParseOptions {
    /**
     * Only the codes 0, 1 and 2 have a meaning.
     */
    public final int annotationMode;
    public final boolean useAlternate;

    public ParseOptions(int annotationMode, boolean useAlternate) {
        this.annotationMode = annotationMode;
        this.useAlternate = useAlternate;
    }
}
