package de.hybris.platform.validation.jalo.constraints.jsr303;

/**
 * The jalo item of the type DecimalMaxConstraint.
 */
public class DecimalMaxConstraint extends GeneratedDecimalMaxConstraint
{
	private static final long serialVersionUID = 1L;
}
