package de.hybris.platform.validation.jalo.constraints;

/**
 * The jalo item of the type DynamicConstraint.
 */
public class DynamicConstraint extends TypeConstraint
{
	private static final long serialVersionUID = 1L;
}
