package de.hybris.platform.servicelayer.jalo.action;

import de.hybris.platform.jalo.GenericItem;

import java.util.Collections;
import java.util.Map;

/**
 * The jalo item of the type AbstractAction.
 */
public class AbstractAction extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/** The attributes that are given when an action is created: none. */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES = Collections.emptyMap();
}
