/*
 * Checks each of the four ClassFilter constants. Every member lookup gives an empty result, even
 * for null arguments. isAccessible accepts a descriptor with no annotations. A descriptor
 * annotated kotlin.internal.PlatformDependent passes only FILTER_ONE.
 */
package kotlin.metadata.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import descriptors.AnnotatedDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import org.junit.Test;

public class ClassFilterTest {
    @Test
    public void filtersSupplyNothingAndOnlyKindOneAcceptsPlatformDependent() {
        AnnotatedDescriptor plain = () -> fqName -> false;
        AnnotatedDescriptor marked = () -> fqName -> fqName.equals(new FqName("kotlin.internal.PlatformDependent"));
        ClassFilter[] filters = {ClassFilter.FILTER_ZERO, ClassFilter.FILTER_ONE, ClassFilter.FILTER_TWO, ClassFilter.FILTER_THREE};
        for (ClassFilter filter : filters) {
            assertTrue(filter.getConstructors(null).isEmpty());
            assertTrue(filter.getNestedClasses(null).isEmpty());
            assertTrue(filter.getStaticScope(null).isEmpty());
            assertTrue(filter.getFunctions(null, null).isEmpty());
            assertTrue(filter.isAccessible(null, plain));
            assertEquals(filter == ClassFilter.FILTER_ONE, filter.isAccessible(null, marked));
        }
    }
}
