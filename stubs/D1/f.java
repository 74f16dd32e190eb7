// Stand-in for the kotlin-reflect type mapping held by ShadowUtils.typeMappingInstance (type only).
package D1;

public class f {
}
