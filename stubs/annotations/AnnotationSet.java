// Stand-in for kotlin-reflect's Annotations (type only).
package annotations;

public interface AnnotationSet {
}
