// Stand-in for kotlin-stdlib's Reflection factory (a class reference for a Java class).
package X0;

public final class q_2 {
    public static final q_2 a = new q_2();

    public c1.e_2 b(Class jClass) {
        return new c1.e_2(jClass);
    }
}
