/*
 * Builds a snapshot map from string keys to values, starting from a copy of the initial entries
 * and then laying entries computed from pending providers over it. toMap asks each pending
 * provider for its value and checks every non-null result with the filter. Any rejected value
 * makes the whole call fail.
 */
package app.state;

import functions.ValueFunction;
import functions.ValueProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wrappers.ValueWrapper;

public final class DefaultValueMap implements ValueSource {
    public final ValueFunction<Object, Boolean> filter;
    public final LinkedHashMap pending;
    public final LinkedHashMap values;

    public DefaultValueMap(LinkedHashMap initial, ValueFunction valueFunction) {
        this.filter = valueFunction;
        // A null initial map gives an empty map; otherwise later changes to the caller's map do
        // not reach this instance.
        LinkedHashMap copy = initial == null ? null : new LinkedHashMap(initial);
        this.values = copy == null ? new LinkedHashMap() : copy;
        this.pending = new LinkedHashMap();
    }

    @Override
    public final Map<String, List<Object>> toMap() {
        LinkedHashMap current = this.values;
        // Pending results go into this new map, so the stored values map is never changed, and a
        // pending key replaces a stored one.
        Map result = new LinkedHashMap(current);
        Iterator it = this.pending.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            String key = (String) next.getKey();
            List list = (List) next.getValue();
            // A lone provider yields a wrapped single value. A null result puts nothing, so any
            // stored value for that key survives.
            if (list.size() == 1) {
                Object value = ((ValueProvider) list.get(0)).provide();
                if (value != null) {
                    ValueFunction<Object, Boolean> valueFunction = this.filter;
                    if (!valueFunction.apply(value).booleanValue()) {
                        // One rejected value aborts the call with IllegalStateException, and no
                        // partial map is returned.
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    result.put(key, ValueWrapper.wrap(value));
                }
            } else {
                // An empty provider list also lands here and stores an empty list. Nulls keep
                // their place; e.g. providers giving 1, null and 3 store [1, null, 3], and only 1
                // and 3 are checked.
                ArrayList arrayList = new ArrayList(list.size());
                for (int i = 0; i < list.size(); i++) {
                    Object value = ((ValueProvider) list.get(i)).provide();
                    if (value != null) {
                        ValueFunction<Object, Boolean> valueFunction = this.filter;
                        if (!valueFunction.apply(value).booleanValue()) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }
                    arrayList.add(value);
                }
                result.put(key, arrayList);
            }
        }
        return result;
    }
}
