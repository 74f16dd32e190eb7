// Stand-in for kotlin-reflect's SimpleType (called members only).
package types;

import java.util.List;

public class SimpleType extends UnwrappedType {
    public SimpleType(ClassTypeConstructorImpl constructor, List<TypeProjection> arguments, boolean nullable) {
        super(constructor, arguments, nullable);
    }
}
