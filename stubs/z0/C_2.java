// Stand-in for Material's ViewUtils.RelativePadding (called members only).
package z0;

public class C_2 {
    /** start, end, bottom */
    public int a, b, c;
}
