package de.hybris.platform.printcockpit.jalo.constraints;

import de.hybris.platform.validation.jalo.constraints.TypeConstraint;

/**
 * The jalo item of the type PrintPageGridAndModeConstraint.
 */
public class PrintPageGridAndModeConstraint extends TypeConstraint
{
	private static final long serialVersionUID = 1L;
}
