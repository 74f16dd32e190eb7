// Stand-in for kotlin-reflect's PropertyAccessorDescriptor (called members only).
package app.util;

public interface K_2 extends c_2 {
    L_2 correspondingProperty();
}
