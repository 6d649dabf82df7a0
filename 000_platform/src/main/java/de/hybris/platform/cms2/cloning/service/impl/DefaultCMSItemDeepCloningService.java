package de.hybris.platform.cms2.cloning.service.impl;

import de.hybris.platform.cms2.cloning.service.CMSItemDeepCloningService;


/**
 * Names a clone after the original: the original name followed by {@value #CLONE_SUFFIX}.
 */
public class DefaultCMSItemDeepCloningService implements CMSItemDeepCloningService
{
	public static final String CLONE_SUFFIX = " Clone";

	@Override
	public String generateCloneComponentName(final String originalName)
	{
		return originalName + CLONE_SUFFIX;
	}
}
