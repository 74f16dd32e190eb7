/*
 * Summarizes a parsed sentence for display. update copies the sentence's options and scans each
 * phrase's current snapshot, raising hasGloss or hasAlternateForm when any annotated word carries
 * that field. Both flags describe only the sentence last passed to update and stay false until the
 * first call.
 */
package app.paging;

import app.input.InputState;

import app.model.Phrase;
import app.model.WordSnapshot;

import app.parse.ParseOptions;
import app.parse.Sentence;

import app.word.AnnotatedWord;

/**
 * Tracks the options of a sentence and whether its marked words carry a gloss or an alternate form.
 * */
public final class HighlightState implements InputState {
    public final ParseOptions styleSource;
    
    public ParseOptions options;
    
    public boolean hasGloss;
    public boolean hasAlternateForm; 
    
    
    public HighlightState(ParseOptions styleSource) {
         this.styleSource = styleSource;
    }
    
    public void update(Sentence sentence) {
        this.options = sentence.options;
        
        // Both flags are cleared first so results from an earlier sentence don't linger; a
        // sentence with no annotated words leaves them false.
        this.hasGloss = false;
        this.hasAlternateForm = false;
        
        for (Phrase phrase : sentence.getPhrases()) {
            // Snapshots that are not AnnotatedWord, including null, are skipped.
            WordSnapshot current = (WordSnapshot) phrase.state.value;
            
            if (current instanceof AnnotatedWord) {
                AnnotatedWord word = (AnnotatedWord) current;
                
                if (word.gloss != null) {
                    this.hasGloss = true;
                }
                if (word.alternateForm != null) {
                    this.hasAlternateForm = true;
                }
            }
        }

        return;
    }
}
