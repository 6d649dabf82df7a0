package de.hybris.platform.validation.jalo.constraints;

/**
 * The jalo item of the type TypeConstraint.
 */
public class TypeConstraint extends AbstractConstraint
{
	private static final long serialVersionUID = 1L;
}
