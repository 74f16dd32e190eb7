// Stand-in for kotlin-reflect's PropertyDescriptor (type checks only).
package app.util;

public interface L_2 extends c_2 {
}
