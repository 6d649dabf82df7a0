package de.hybris.platform.deliveryzone.jalo;

import de.hybris.platform.jalo.GenericItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The jalo item of the type ZoneDeliveryModeValue: the cost of a zone delivery mode for a zone and currency, from a
 * minimum order value on. Its delivery mode, zone, currency and minimum are given when it is created.
 */
public class ZoneDeliveryModeValue extends GenericItem
{
	private static final long serialVersionUID = 1L;

	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> modes = new HashMap<>();
		modes.put("deliveryMode", AttributeMode.INITIAL);
		modes.put("zone", AttributeMode.INITIAL);
		modes.put("currency", AttributeMode.INITIAL);
		modes.put("minimum", AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(modes);
	}

	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
}
