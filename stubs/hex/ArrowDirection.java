// Stand-in for the hex-grid library's orientation enum.
package hex;

public enum ArrowDirection {
    FLAT_TOP,
    POINTY_TOP
}
