/*
 * Repository that also hands out its contents as an ArrayList.
 */
package app.data;

import java.util.ArrayList;

public interface ListSource extends Repository {

    ArrayList getList();
    
}
