// Stand-in for kotlin-reflect's scope-owner declaration (type only).
package app.util;

public interface D {
}
