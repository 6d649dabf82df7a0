package de.hybris.platform.validation.jalo.constraints;

/**
 * The jalo item of the type XorNullReferenceConstraint.
 */
public class XorNullReferenceConstraint extends TypeConstraint
{
	private static final long serialVersionUID = 1L;
}
