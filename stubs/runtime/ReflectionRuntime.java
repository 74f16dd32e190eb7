// Stand-in for kotlin-reflect's reflection runtime instance holder (type only).
package runtime;

public class ReflectionRuntime {
}
