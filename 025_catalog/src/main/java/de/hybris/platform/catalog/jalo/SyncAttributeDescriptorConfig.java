package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type SyncAttributeDescriptorConfig.
 */
public class SyncAttributeDescriptorConfig extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * Sets whether the job copies the attribute's values.
	 */
	public void setIncludedInSync(final boolean included)
	{
		try
		{
			setAttribute("includedInSync", Boolean.valueOf(included));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set includedInSync of " + getPK(), 0);
		}
	}
}
