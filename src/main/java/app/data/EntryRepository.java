package app.data;

import java.util.Collection;

import match.MatchResult;

import query.QueryKey;

/**
 * Repository that exposes its entries and looks up a match by key.
 * 
 * @see ListSource
 * */
public interface EntryRepository extends Repository {

    /**
     * Entries come back as a raw collection; callers cast the elements.
     */
    Collection getEntries();

    MatchResult findMatch(QueryKey key);
    
}
