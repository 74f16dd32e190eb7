// Stand-in for emoji2's MetadataRepo (type only here).
package D1;

public class f {
}
