package app.suggest;

/**
 * The favorites store: the database its rows live in.
 */
public class DataStore {
    public Object db;

    public DataStore(Object db) {
        this.db = db;
    }
}
