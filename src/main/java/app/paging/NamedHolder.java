package app.paging;

import app.input.InputState;

/**
 * Input state holding a name.
 * */
public final class NamedHolder implements InputState {
	public final String name;
	
    public NamedHolder(String name) {
         this.name = name;
    }
}
