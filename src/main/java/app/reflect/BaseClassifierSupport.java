package app.reflect;

/**
 * Abstract base that declares nothing of its own.
 */
public abstract class BaseClassifierSupport implements javastructure.JavaElement {
}
