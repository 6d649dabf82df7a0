/*
 * The template that workflows are made from: a code, a localized name and the action templates it
 * holds, each stored in the persistence context under its qualifier.
 */
package de.hybris.platform.workflow.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;
import java.util.Locale;


/**
 * The model of the type WorkflowTemplate.
 */
public class WorkflowTemplateModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WorkflowTemplate";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String ACTIONS = "actions";

	public WorkflowTemplateModel()
	{
		super();
	}

	public WorkflowTemplateModel(final ItemModelContext ctx)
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

	/**
	 * WorkflowTemplate.createWorkflow uses this name, read with a null locale, as the name of the
	 * new workflow.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * Each entry is a WorkflowActionTemplateModel, whose own workflow attribute holds a
	 * WorkflowTemplateModel.
	 */
	public List<WorkflowActionTemplateModel> getActions()
	{
		return getPersistenceContext().getPropertyValue(ACTIONS);
	}

	public void setActions(final List<WorkflowActionTemplateModel> value)
	{
		getPersistenceContext().setPropertyValue(ACTIONS, value);
	}
}
