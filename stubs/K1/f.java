// Stand-in for kotlin-reflect's Name (called members only).
package K1;

public final class f {
    private final String name;
    // Special names are the ones in angle brackets, such as <init>.
    public final boolean c;

    private f(String name) {
        this.name = name;
        this.c = name.startsWith("<");
    }

    public static f e(String name) {
        return new f(name);
    }

    public static boolean f(String name) {
        if (name.isEmpty() || name.startsWith("<")) return false;
        for (int i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch == '.' || ch == '/' || ch == '\\') return false;
        }
        return true;
    }

    public String b() {
        return name;
    }

    public String c() {
        if (c) throw new IllegalStateException("not an identifier: " + name);
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f && ((f) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
