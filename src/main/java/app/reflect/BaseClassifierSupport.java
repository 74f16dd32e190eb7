/*
 * Empty abstract base that makes its subclasses JavaElement implementations.
 */
package app.reflect;

import javastructure.JavaElement;

public abstract class BaseClassifierSupport implements JavaElement {
}
