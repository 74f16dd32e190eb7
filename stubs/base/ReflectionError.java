// Stand-in for kotlin-reflect's KotlinReflectionInternalError (called members only).
package base;

public class ReflectionError extends RuntimeException {
    /** kind only tells apart the shrinker-merged error classes; the message is the error. */
    public ReflectionError(String message, int kind) {
        super(message);
    }
}
