package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;


/**
 * An entry of a perspective's list of templates to create objects from, with its depth in the type tree and the number
 * of its sub entries.
 */
public class TemplateListEntry
{
	private final ObjectTemplate template;
	private final int depth;
	private final int subTypes;

	public TemplateListEntry(final ObjectTemplate template, final int depth, final int subTypes)
	{
		this.template = template;
		this.depth = depth;
		this.subTypes = subTypes;
	}

	public ObjectTemplate getTemplate()
	{
		return template;
	}

	public int getDepth()
	{
		return depth;
	}

	public int getSubTypes()
	{
		return subTypes;
	}
}
