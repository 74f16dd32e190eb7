// Stand-in for kotlin-stdlib's KDeclarationContainer as a class reference: the Java class it names.
package c1;

public final class e_2 {
    public final Class jClass;

    public e_2(Class jClass) {
        this.jClass = jClass;
    }
}
