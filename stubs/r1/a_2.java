// Stand-in for kotlin-reflect's reflection runtime instance holder (type only).
package r1;

public class a_2 {
}
