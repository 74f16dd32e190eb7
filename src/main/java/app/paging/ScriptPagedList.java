/*
 * Pages over the characters of the current script, which is han by default. getItems wraps the
 * array on each call, so assigning script changes the items at once.
 */
package app.paging;

import app.model.Phrase;

import app.suggest.Script;

import java.util.Arrays;
import java.util.List;

/**
 * Pages through the characters of a script.
 * */
public final class ScriptPagedList extends PagedList {

    public final boolean verticalText;

    public Script script = Script.han;

    public ScriptPagedList(Phrase phrase, int pageSize, boolean vert) {
        super(phrase, pageSize);
        this.verticalText = vert;
    }


    @Override
    public List getItems() {
        return Arrays.asList(script.characters);
    }
}
