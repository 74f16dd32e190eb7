package app.mapping;

import java.util.function.Function;

/** Base of the database queries: the selection's arguments and the mapper of each row. */
public class DbQuery {
    public final int kind;
    public String[] args;
    public Function mapper;

    /**
     * Only the kind is fixed here. args and mapper are set afterwards.
     */
    public DbQuery(int kind) {
        this.kind = kind;
    }
}
