/*
 * Checks that ProtoExtensions.registerAllExtensions puts twelve extensions into a protobuf-lite
 * ExtensionRegistryLite. Each extension must be findable by its containing message's default
 * instance and field number. The test then has the parser read an extension through that registry.
 * A second test checks that VersionNumbers keeps numbers independent of the array it was built
 * from.
 */
package app.model2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import org.junit.Test;

public class Model2Test {
    @Test
    public void registerExtensionsAddsAllTwelve() throws Exception {
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        ProtoExtensions.registerAllExtensions(registry);
        MessageLite property = ProtoBuf.Property.getDefaultInstance();
        // Rows are containing message, field number and expected extension; Property carries four
        // extensions at 150 to 153, Package uses 151, and every other message uses 150.
        Object[][] expected = {
            {ProtoBuf.Package.getDefaultInstance(), 151, ProtoExtensions.packageFqName},
            {ProtoBuf.Class.getDefaultInstance(), 150, ProtoExtensions.classAnnotation},
            {ProtoBuf.Constructor.getDefaultInstance(), 150, ProtoExtensions.constructorAnnotation},
            {ProtoBuf.Function.getDefaultInstance(), 150, ProtoExtensions.functionAnnotation},
            {property, 150, ProtoExtensions.propertyAnnotation},
            {property, 151, ProtoExtensions.compileTimeValue},
            {property, 152, ProtoExtensions.propertyGetterAnnotation},
            {property, 153, ProtoExtensions.propertySetterAnnotation},
            {ProtoBuf.EnumEntry.getDefaultInstance(), 150, ProtoExtensions.enumEntryAnnotation},
            {ProtoBuf.ValueParameter.getDefaultInstance(), 150, ProtoExtensions.parameterAnnotation},
            {ProtoBuf.Type.getDefaultInstance(), 150, ProtoExtensions.typeAnnotation},
            {ProtoBuf.TypeParameter.getDefaultInstance(), 150, ProtoExtensions.typeParameterAnnotation},
        };
        for (Object[] e : expected) {
            // assertSame, not assertEquals: the registry must return the very extension instances
            // declared in ProtoExtensions.
            assertSame(e[2], registry.findLiteExtensionByNumber((MessageLite) e[0], (Integer) e[1]));
        }
        // The parser reads the package-name extension (field 151, varint 5) through the registry.
        ProtoBuf.Package pkg = ProtoBuf.Package.parseFrom(new ByteArrayInputStream(new byte[] {(byte) 0xB8, 0x09, 5}), registry);
        assertEquals(5, pkg.getExtension(ProtoExtensions.packageFqName));
    }

    @Test
    public void versionNumbersKeepTheirOwnCopy() {
        assertArrayEquals(new int[] {1, 0, 7}, VersionNumbers.DEFAULT.toArray());
        int[] numbers = {2, 1, 0, 4};
        VersionNumbers version = new VersionNumbers(numbers);
        // Changing the caller's array after construction must not show through toArray.
        numbers[3] = 9;
        assertArrayEquals(new int[] {2, 1, 0, 4}, version.toArray());
    }
}
