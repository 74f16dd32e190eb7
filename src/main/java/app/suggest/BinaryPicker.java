package app.suggest;

import app.model.WordSnapshot;

import java.util.function.BinaryOperator;

public final class BinaryPicker implements BinaryOperator {
    public final int kind;

    public BinaryPicker(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                WordSnapshot wordSnapshot = (WordSnapshot) obj;
                WordSnapshot wordSnapshot2 = (WordSnapshot) obj2;
                // Kind 0 always keeps the first value of a reduction.
                return wordSnapshot;
            case 1:
                Object[] objArr = (Object[]) obj;
                Object[] objArr2 = (Object[]) obj2;
                // A null accumulator takes the second array; otherwise the array with the larger
                // leading Double wins, and ties keep the first.
                if (objArr == null) {
                    return objArr2;
                }
                double dDoubleValue = ((Double) objArr[0]).doubleValue();
                return Double.compare(dDoubleValue, ((Double) objArr2[0]).doubleValue()) < 0 ? objArr2 : objArr;
        }
        return obj2;
    }
}
