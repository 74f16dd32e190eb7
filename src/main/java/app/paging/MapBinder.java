/*
 * Applies each map entry to a target chosen at construction, as the action of Map#forEach. Kind 0
 * turns a stem's word-to-count map into a list of KeyCount and stores it under the stem. Kind 1
 * splits a comma-separated id string into an unmodifiable token list and binds it with its weight.
 * Kind 2 writes the pair as left and right margins. Any other kind sets the pair as left and right
 * padding, with top and bottom at zero.
 */
package app.paging;

import tokens.TokenBinder;

import android.view.View;
import android.view.ViewGroup;

import words.Stem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

/**
 * BiConsumer for Map#forEach; {@link #kind} selects how each entry is applied to the target.
 * 
 * @see RecentPageList
 * */
public final class MapBinder implements BiConsumer {
    public final int kind;
    @SuppressWarnings("rawtypes")
    public final Object target;
    
    @SuppressWarnings("rawtypes")
    public MapBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object t, Object u) {
        switch (kind) {
        case 1: 
        {
            String ids = (String) t;
            Integer weight = (Integer) u;
            
            // "3,7" gives tokens ["3", "7"]; String.split drops trailing empty strings, so "3,7,"
            // gives the same list.
            String[] parts = ids.split(",");
            ArrayList list = new ArrayList(parts.length);
            for (String part : parts) {
                Objects.requireNonNull(part);
                list.add(part);
            }
            List<String> tokens = Collections.unmodifiableList(list);
            TokenBinder.bindTokens((TokenBinder) target, tokens, weight);
        }
            break;
        case 2: 
            Integer leftSpace = (Integer) t;
            Integer rightSpace = (Integer) u;
            
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target;
            lp.leftMargin = leftSpace;
            lp.rightMargin = rightSpace;
            break;
        case 0:
            Stem key = (Stem) t;
            Map value = (Map) u;
            ArrayList options = new ArrayList();
            
            // CollectorAdapter kind 0 casts keys to Word and values to int, so the inner map must
            // hold those types.
            value.forEach(new CollectorAdapter(options, 0));
            
            ((Map) target).put(key, options);
            break;
        default:
            Integer left = (Integer) t;
            Integer right = (Integer) u;
            ((View) target).setPadding(left, 0, right, 0);
            break;
        }
    }

}
