/*
 * Model of a dynamic type constraint: on top of the type constraint attributes, it stores an
 * expression and the language the expression is written in, both read and written through the
 * persistence context.
 */
package de.hybris.platform.validation.model.constraints;

import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.enums.ValidatorLanguage;


/**
 * The model of the type DynamicConstraint.
 */
public class DynamicConstraintModel extends TypeConstraintModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code and attribute keys used by the accessors below.
	 */
	public static final String _TYPECODE = "DynamicConstraint";
	public static final String LANGUAGE = "language";
	public static final String EXPRESSION = "expression";

	public DynamicConstraintModel()
	{
		super();
	}

	public DynamicConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The ValidatorLanguage enum declares a single value, BEANSHELL.
	 */
	public ValidatorLanguage getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public void setLanguage(final ValidatorLanguage value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGE, value);
	}

	/**
	 * The expression text, kept as a plain string.
	 */
	public String getExpression()
	{
		return getPersistenceContext().getPropertyValue(EXPRESSION);
	}

	public void setExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(EXPRESSION, value);
	}
}
