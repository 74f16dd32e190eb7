package app.paging;

import app.input.InputState;

import app.model.Phrase;
import app.model.WordSnapshot;

import app.parse.ParseOptions;
import app.parse.Sentence;

import app.word.AnnotatedWord;


/**
 * Tracks the style of a sentence and whether its marked words carry a stem or a style.
 * */
public final class HighlightState implements InputState {
    public final ParseOptions styleSource;
    
    public ParseOptions currentRunStyle;
    
    public boolean hasFirstStyle;
    public boolean hasLastStyle; 
    
    
    public HighlightState(ParseOptions stylesource) {
         this.styleSource = stylesource;
    }
    
    public void update(Sentence sentence) {
        // Both flags are reset on each call, so they only describe this sentence.
        this.currentRunStyle = sentence.options;
        
        this.hasFirstStyle = false;
        this.hasLastStyle = false;
        
        for (Phrase phrase : sentence.getPhrases()) {
            WordSnapshot current = (WordSnapshot) phrase.state.value;
            
            // Only marked snapshots count; other snapshot types and nulls leave the flags false.
            if (current instanceof AnnotatedWord) {
                AnnotatedWord ms = (AnnotatedWord) current;
                
                if (ms.gloss != null) {
                    // hasFirstStyle records a stem, not a style.
                    this.hasFirstStyle = true;
                }
                if (ms.alternateForm != null) {
                    this.hasLastStyle = true;
                }
            }
        }

        return;
    }
}
