/*
 * Increments a per-key tally when passed to Map#compute: a missing or null value counts as zero,
 * so the first call for a key stores 1 and each later call adds 1.
 */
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
    
    public CountIncrementer(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public Object apply(Object key, Object value) {
        int prev;
        Integer count;
        // Every kind runs the same steps, so kind never changes the result: a null value yields 1,
        // and a stored 4 yields 5. The result is never null, so compute never removes the entry.
        switch (kind) {
        case 1: 
            count = (Integer) value;
            prev = (count == null) ? 0 : count.intValue();
            return prev + 1;
        case 2:
            count = (Integer) value;
            
            prev = (count == null) ? 0 : count.intValue();
            return prev + 1;
        case 3:
            count = (Integer) value;
            
            prev = (count == null) ? 0 : count.intValue();
            return prev + 1;
        default:
            count = (Integer) value;
             
            prev = (count == null) ? 0 : count.intValue();
            return prev + 1;
        }
    }

}
