package de.hybris.platform.validation.jalo.constraints;

/**
 * The jalo item of the type HybrisDecimalMinConstraint.
 */
public class HybrisDecimalMinConstraint extends AttributeConstraint
{
	private static final long serialVersionUID = 1L;
}
