package app.suggest;

/**
 * Base of the word stores: the database they read and write and the owner of the executor that
 * runs their writes (an androidx.lifecycle.C_2 whose c is a ThreadPoolExecutor).
 */
public class BaseController {
    public Object database;
    public Object owner;

    public BaseController(Object database, Object owner) {
        this.database = database;
        this.owner = owner;
    }
}
