package app.paging;

import app.input.InputState;

import app.model.Phrase;
import app.model.WordSnapshot;

import parse.ParseOptions;
import parse.Sentence;

import words.MarkedSnapshot;

import java.util.List;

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
        this.currentRunStyle = sentence.style;
        
        this.hasFirstStyle = false;
        this.hasLastStyle = false;
        
        for (Phrase phrase : (List<Phrase>) sentence.phrases()) {
            WordSnapshot current = (WordSnapshot) phrase.state.value;
            
            // Only marked snapshots count; other snapshot types and nulls leave the flags false.
            if (current instanceof MarkedSnapshot) {
                MarkedSnapshot ms = (MarkedSnapshot) current;
                
                if (ms.stem != null) {
                    // hasFirstStyle records a stem, not a style.
                    this.hasFirstStyle = true;
                }
                if (ms.style != null) {
                    this.hasLastStyle = true;
                }
            }
        }

        return;
    }
}
