package de.hybris.platform.validation.jalo.constraints.jsr303;

import de.hybris.platform.validation.jalo.constraints.AttributeConstraint;

/**
 * The jalo item of the type PastConstraint.
 */
public class PastConstraint extends AttributeConstraint
{
	private static final long serialVersionUID = 1L;
}
