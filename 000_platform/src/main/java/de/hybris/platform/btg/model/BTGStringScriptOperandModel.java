/*
 * Script operand whose script text and language name are stored as strings, with a Class as the
 * declared return type and a flag marking a collection result. All four attributes are read-only
 * here, and nothing in this class runs the script.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;

/**
 * The hand-written model of the type BTGStringScriptOperand: its collection flag reads an unset value as false.
 */
public class BTGStringScriptOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGStringScriptOperand";
	public static final String SCRIPT = "script";
	public static final String SCRIPTLANGUAGE = "scriptLanguage";
	public static final String RETURNTYPE = "returnType";
	public static final String COLLECTION = "collection";

	public BTGStringScriptOperandModel()
	{
		super();
	}

	public BTGStringScriptOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getScript()
	{
		return getPersistenceContext().getPropertyValue(SCRIPT);
	}

	public String getScriptLanguage()
	{
		return getPersistenceContext().getPropertyValue(SCRIPTLANGUAGE);
	}

	/**
	 * Uses the raw Class type, so callers get no generic type information from it and must cast
	 * what they obtain.
	 */
	public Class getReturnType()
	{
		return getPersistenceContext().getPropertyValue(RETURNTYPE);
	}

	public boolean isCollection()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(COLLECTION));
	}
}
