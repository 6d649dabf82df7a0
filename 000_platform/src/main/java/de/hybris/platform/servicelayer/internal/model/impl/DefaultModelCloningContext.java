package de.hybris.platform.servicelayer.internal.model.impl;

import de.hybris.platform.servicelayer.internal.model.ModelCloningContext;


/**
 * The cloning context that leaves no attribute out: the copy takes every attribute that a clone takes.
 */
public class DefaultModelCloningContext implements ModelCloningContext
{
	@Override
	public boolean skipAttribute(final Object original, final String qualifier)
	{
		return false;
	}
}
