// Stand-in for kotlin-reflect's TypeMappingConfiguration, the type of ShadowUtils.typeMappingInstance (type only).
package jvmtypes;

public class TypeMappingConfiguration {
}
