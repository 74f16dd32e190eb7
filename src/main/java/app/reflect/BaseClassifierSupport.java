package app.reflect;

/**
 * Abstract base that declares nothing of its own.
 */
public abstract class BaseClassifierSupport implements B1.c_2 {
}
