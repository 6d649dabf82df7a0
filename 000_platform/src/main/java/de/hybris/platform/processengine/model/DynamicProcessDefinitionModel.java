/*
 * Process definition data: a code and two text bodies, content and bpmn, each held as a plain
 * String. Accessors pass straight to the persistence context under the qualifier constants.
 * Nothing here parses either text or keeps the two in step, so setting bpmn leaves content
 * unchanged.
 */
package de.hybris.platform.processengine.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type DynamicProcessDefinition.
 */
public class DynamicProcessDefinitionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DynamicProcessDefinition";
	/**
	 * The getter and setter of each attribute share one key, so a typo here would make both of
	 * them address a different attribute.
	 */
	public static final String CODE = "code";
	public static final String CONTENT = "content";
	public static final String BPMN = "bpmn";

	public DynamicProcessDefinitionModel()
	{
		super();
	}

	public DynamicProcessDefinitionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public String getContent()
	{
		return getPersistenceContext().getPropertyValue(CONTENT);
	}

	public void setContent(final String value)
	{
		getPersistenceContext().setPropertyValue(CONTENT, value);
	}

	public String getBpmn()
	{
		return getPersistenceContext().getPropertyValue(BPMN);
	}

	public void setBpmn(final String value)
	{
		getPersistenceContext().setPropertyValue(BPMN, value);
	}
}
