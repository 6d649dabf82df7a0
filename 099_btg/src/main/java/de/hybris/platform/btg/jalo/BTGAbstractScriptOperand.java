/*
 * Gives script operands their default attribute modes: the BTGItem uid and catalogVersion entries,
 * extended with code, description, scope and beanId as INITIAL.
 */
package de.hybris.platform.btg.jalo;

import de.hybris.platform.jalo.Item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The jalo item of the type BTGAbstractScriptOperand, the base of the operands whose value a script computes.
 */
public class BTGAbstractScriptOperand extends BTGGenericOperand
{
	private static final long serialVersionUID = 1L;

	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Works on a copy, because the BTGItem map is unmodifiable and is shared with the other
		// item types.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(BTGItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put("code", Item.AttributeMode.INITIAL);
		tmp.put("description", Item.AttributeMode.INITIAL);
		tmp.put("scope", Item.AttributeMode.INITIAL);
		tmp.put("beanId", Item.AttributeMode.INITIAL);
		// Every instance shares this one read-only map through getDefaultAttributeModes.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
}
