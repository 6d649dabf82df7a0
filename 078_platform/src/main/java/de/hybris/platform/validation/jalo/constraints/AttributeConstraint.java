package de.hybris.platform.validation.jalo.constraints;

import de.hybris.platform.jalo.Item;

import java.util.Collections;
import java.util.Map;


/**
 * The jalo item of the type AttributeConstraint.
 */
public class AttributeConstraint extends AbstractConstraint
{
	private static final long serialVersionUID = 1L;

	/**
	 * No attribute of AttributeConstraint is initial; the subtypes start from this.
	 */
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES = Collections.emptyMap();
}
