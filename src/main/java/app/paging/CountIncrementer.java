package app.paging;

import java.util.function.BiFunction;

/**
 * Remapping function for Map#compute that adds one to the count,
 * a missing count being zero.
 * 
 * @see MapFiller
 * */
public final class CountIncrementer implements BiFunction {
    public final int kind;
    
    public CountIncrementer(final int i) {
        kind = i;
    }
    
    @Override
    public Object apply(Object t, Object t2) {
        int prev;
        Integer t1;
        // Every kind behaves the same; the kind only tells instances apart.
        switch (kind) {
        case 1: 
            t1 = (Integer) t2;
            // A null previous value, meaning no mapping yet, counts as 0, so the first compute
            // stores 1.
            prev = (t1 == null) ? 0 : t1.intValue();
            return prev + 1;
        case 2:
            t1 = (Integer) t2;
            
            prev = (t1 == null) ? 0 : t1.intValue();
            return prev + 1;
        case 3:
            t1 = (Integer) t2;
            
            prev = (t1 == null) ? 0 : t1.intValue();
            return prev + 1;
        default:
            t1 = (Integer) t2;
             
            prev = (t1 == null) ? 0 : t1.intValue();
            return prev + 1;
        }
    }

}
