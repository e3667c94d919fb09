/*
 * Holds an ordered, publicly mutable list of parameter values and prints it as the word
 * DefinitionParameters followed by the list joined through CollectionUtils.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;

public final class ParameterList {
    /**
     * Every instance starts with an empty list, and callers add values directly.
     */
    public final List<Object> values;

    public ParameterList() {
        this(null);
    }

    public ParameterList(Object obj) {
        this.values = new ArrayList<>();
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("DefinitionParameters");
        b.append(CollectionUtils.joinToString(this.values));
        return b.toString();
    }
}
