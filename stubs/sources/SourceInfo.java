// Stand-in for kotlin-reflect's SourceElement (type only).
package sources;

public interface SourceInfo {
}
