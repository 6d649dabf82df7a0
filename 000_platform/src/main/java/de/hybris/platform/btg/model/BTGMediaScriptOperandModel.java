package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

/**
 * The hand-written model of the type BTGMediaScriptOperand: its script media is typed, its collection flag reads an unset value as false.
 */
public class BTGMediaScriptOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGMediaScriptOperand";
	public static final String SCRIPTMEDIA = "scriptMedia";
	public static final String RETURNTYPE = "returnType";
	public static final String COLLECTION = "collection";

	public BTGMediaScriptOperandModel()
	{
		super();
	}

	public BTGMediaScriptOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ScriptMediaModel getScriptMedia()
	{
		return getPersistenceContext().getPropertyValue(SCRIPTMEDIA);
	}

	public Class getReturnType()
	{
		return getPersistenceContext().getPropertyValue(RETURNTYPE);
	}

	public boolean isCollection()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(COLLECTION));
	}
}
