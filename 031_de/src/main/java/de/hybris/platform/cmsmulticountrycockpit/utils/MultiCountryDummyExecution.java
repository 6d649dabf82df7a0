/*
 * Keeps execution attributes in its own hash map: setAttribute, getAttribute and removeAttribute
 * all work on that one map, and getAttributes hands back the live map itself, not a copy.
 */
package de.hybris.platform.cmsmulticountrycockpit.utils;

import de.hybris.platform.cockpit.zk.mock.DummyExecution;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * Dummy execution for MultiCountry Cockpit
 */
public class MultiCountryDummyExecution extends DummyExecution {

    private final Map<String, Object> map = new HashMap<String, Object>();

    public MultiCountryDummyExecution(final ApplicationContext applicationContext) {
        super(applicationContext);
    }

    public Object getAttribute(final String key) {
        return map.get(key);
    }

    @Override
    public Object setAttribute(final String name, final Object value) {
        // Returns the value stored under the name before, or null if there was none.
        return map.put(name, value);
    }

    public Map<String, Object> getAttributes() {
        return map;
    }

    public Object removeAttribute(final String key) {
        return map.remove(key);
    }
}
