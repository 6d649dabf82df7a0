/*
 * Declares a generic lookup that resolves a key to a value.
 */
package de.hybris.platform.integration.oms.order;

public interface AttributeMappingResolver<KEY, VALUE> {
    VALUE resolveMapping(final KEY key);

}
