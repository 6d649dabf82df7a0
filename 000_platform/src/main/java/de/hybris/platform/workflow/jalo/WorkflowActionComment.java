package de.hybris.platform.workflow.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The jalo item of the type WorkflowActionComment: a comment of a user on a workflow action.
 */
public class WorkflowActionComment extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/** the attributes written when a comment is created, for the sub types to add theirs to */
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> modes = new HashMap<>();
		modes.put("comment", Item.AttributeMode.INITIAL);
		modes.put("user", Item.AttributeMode.INITIAL);
		modes.put("workflowAction", Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(modes);
	}

	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
}
