/*
 * Marker interface that adds no members to EntryRepository.
 */
package app.data;

public interface ExtendedRepository extends EntryRepository {

}
