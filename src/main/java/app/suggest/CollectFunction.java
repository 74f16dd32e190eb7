/*
 * Function whose mode is fixed by the constructor used. The IndexLookup constructor (kind 0) maps
 * an Integer[] to one WordSnapshot per element of the stored list. The Sentence constructor (kind
 * 1) filters indices and, as a side effect, appends non-empty Phrase tokens to the given list.
 */
package app.suggest;

import app.model.Phrase;
import app.model.WordSnapshot;
import app.parse.Sentence;
import app.parse.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class CollectFunction implements Function {
    public final Object target;
    public final List list;
    public final int kind;

    public CollectFunction(List list, IndexLookup indexLookup) {
        this.kind = 0;
        this.list = list;
        this.target = indexLookup;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Integer[] idsArray = (Integer[]) obj;
                List list = this.list;
                ArrayList arrayList = new ArrayList(list.size());
                int i = 0;
                // Each position from 0 to size-1 is passed as the lookup's second argument, so the
                // result matches the stored list's size and holds null wherever the lookup finds
                // nothing.
                while (i < list.size()) {
                    Object objApply = ((BiFunction) this.target).apply(idsArray, Integer.valueOf(i));
                    arrayList.add((WordSnapshot) objApply);
                    i++;
                }
                return arrayList;
            default:
                Integer index = (Integer) obj;
                Sentence sentence = (Sentence) this.target;
                // Excluded indices return FALSE and add nothing; all others return TRUE whether or
                // not a Phrase was collected.
                if (sentence.isExcluded(index)) {
                    return Boolean.FALSE;
                }
                Token element = sentence.tokenAt(index, true);
                if (element instanceof Phrase && !Token.isEmpty(element)) {
                    this.list.add((Phrase) element);
                }
                return Boolean.TRUE;
        }
    }


    public CollectFunction(Sentence sentence, ArrayList arrayList) {
        this.kind = 1;
        this.target = sentence;
        this.list = arrayList;
    }
}
