// Stand-in for kotlin-reflect's ClassDescriptor (called members only).
package app.util;

public interface e_2 extends h_2 {
    b2.A_2 getDefaultType();

    b2.K_2 getTypeConstructor();
}
