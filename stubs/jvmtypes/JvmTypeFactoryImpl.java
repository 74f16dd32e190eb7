// Stand-in for kotlin-reflect's JvmTypeFactoryImpl (called members only).
package jvmtypes;

public final class JvmTypeFactoryImpl {
    public static final JvmTypeFactoryImpl INSTANCE = new JvmTypeFactoryImpl();

    private JvmTypeFactoryImpl() {
    }
}
