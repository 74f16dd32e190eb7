// Stand-in for the result type of a kotlin-reflect Java-structure lookup (a type only).
package match;

public interface MatchResult {
}
