package app.ime.layout;

import app.mapping.MultiMapper;

import java.util.ArrayList;
import java.util.function.BiConsumer;

/**
 * For each word that follows a given word, adds the row {"word id,next id", count}; the flag picks
 * the second id label of each instead of the first.
 */
public final class StateWrapper implements BiConsumer {
    public final MultiMapper mapper;
    public final ArrayList rows;
    public final Boolean flag;
    public final String[] labels;
    public final int kind;

    public StateWrapper(MultiMapper mapper, ArrayList rows, Boolean flag, String[] labels, int kind) {
        this.mapper = mapper;
        this.rows = rows;
        this.flag = flag;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public void accept(Object next, Object count) {
        String[] nextLabels = (String[]) this.mapper.apply(next);
        // A true flag takes index 1 of both label arrays: labels {a, b} and next labels {c, d}
        // give "b,d". A null flag throws on unboxing.
        int i = this.flag ? 1 : 0;
        this.rows.add(new Object[]{this.labels[i] + "," + nextLabels[i], count});
    }
}
