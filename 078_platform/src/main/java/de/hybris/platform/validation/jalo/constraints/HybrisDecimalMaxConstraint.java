package de.hybris.platform.validation.jalo.constraints;

/**
 * The jalo item of the type HybrisDecimalMaxConstraint.
 */
public class HybrisDecimalMaxConstraint extends AttributeConstraint
{
	private static final long serialVersionUID = 1L;
}
