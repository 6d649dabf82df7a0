/*
 * Holds the attributes shared by running workflow actions and action templates, which both extend
 * this class: code, localized name, assigned principal and action type. Each accessor reads or
 * writes its value in the persistence context under the qualifier constant of the same name, so
 * each constant must match the type's attribute name.
 */
package de.hybris.platform.workflow.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.workflow.enums.WorkflowActionType;

import java.util.Locale;


/**
 * The model of the type AbstractWorkflowAction.
 */
public class AbstractWorkflowActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractWorkflowAction";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String PRINCIPALASSIGNED = "principalAssigned";
	public static final String ACTIONTYPE = "actionType";

	public AbstractWorkflowActionModel()
	{
		super();
	}

	public AbstractWorkflowActionModel(final ItemModelContext ctx)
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
	 * Delegates with a null locale and leaves the choice of language to the persistence context.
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
	 * The jalo WorkflowAction lets a session user decide an action only as an administrator, as
	 * this principal, or as a member of it when it is a group.
	 */
	public PrincipalModel getPrincipalAssigned()
	{
		return getPersistenceContext().getPropertyValue(PRINCIPALASSIGNED);
	}

	public void setPrincipalAssigned(final PrincipalModel value)
	{
		getPersistenceContext().setPropertyValue(PRINCIPALASSIGNED, value);
	}

	public WorkflowActionType getActionType()
	{
		return getPersistenceContext().getPropertyValue(ACTIONTYPE);
	}

	public void setActionType(final WorkflowActionType value)
	{
		getPersistenceContext().setPropertyValue(ACTIONTYPE, value);
	}
}
