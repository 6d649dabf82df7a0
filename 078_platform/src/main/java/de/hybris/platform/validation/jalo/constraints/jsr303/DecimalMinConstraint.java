package de.hybris.platform.validation.jalo.constraints.jsr303;

/**
 * The jalo item of the type DecimalMinConstraint.
 */
public class DecimalMinConstraint extends GeneratedDecimalMinConstraint
{
	private static final long serialVersionUID = 1L;
}
