package app.suggest;

/**
 * The favorites store: the database holding meta_favorite and the owner of the executor its work
 * runs on (an androidx.lifecycle.MultiCallback whose target is a ThreadPoolExecutor).
 */
public class DataStore extends BaseController {
    public DataStore(Object database, Object owner) {
        // The database and owner are held as given. Their types are not checked.
        super(database, owner);
    }
}
