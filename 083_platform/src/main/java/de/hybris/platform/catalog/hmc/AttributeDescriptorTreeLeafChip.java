/*
 * A childless tree leaf for one attribute descriptor that carries a selected flag. Its label is
 * the qualifier, followed by the localized name in parentheses when that name differs, and its
 * icon is taken from the type node of the descriptor's composed type. Editing opens the sync job's
 * configuration for the descriptor, and only when the surrounding item chip holds a SyncItemJob.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.SyncItemJob;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.AttributeDescriptor;

import java.util.Collections;
import java.util.List;

public class AttributeDescriptorTreeLeafChip extends SelectableAbstractItemTreeNodeChip
{
	public AttributeDescriptorTreeLeafChip(final DisplayState displayState, final Chip parent, final AttributeDescriptor item,
			final boolean selected)
	{
		super(displayState, parent, item, selected);
	}

	@Override
	protected void edit()
	{
		// Reads the item of the enclosing item chip; for anything other than a SyncItemJob, edit
		// does nothing.
		final Item item = GenericHelper.getItemChip(this).getItem();
		if ((item) instanceof SyncItemJob)
		{
			try
			{
				// Opens the job's configuration item for this descriptor; a JaloSecurityException
				// here goes to HMCHelper.swallowException and editing ends.
				HMCHelper.getHMCContextFor(this).openItem(
						((SyncItemJob) (item)).getConfigFor(getAttributeDescriptor(), true), true); // NOPMD
			}
			catch (final JaloSecurityException e)
			{
				HMCHelper.swallowException(e);
			}
		}
	}

	@Override
	public String getIcon()
	{
		return StructureLoader.getTypeNode(getAttributeDescriptor().getComposedType()).getIcon();
	}

	@Override
	public String getName()
	{
		final AttributeDescriptor attributeDescriptor = getAttributeDescriptor();

		final String name = HMCHelper.getAttributeDescriptorName(attributeDescriptor);
		final String quali = getAttributeDescriptor().getQualifier();

		// Example: qualifier "code" with name "Code" gives "code"; with name "Article No" it gives
		// "code ( Article No )"; a null name gives just the qualifier.
		return quali + ((name != null && !name.equalsIgnoreCase(quali)) ? (" ( " + name + " )") : "");
	}

	@Override
	protected List initializeChildren()
	{
		return Collections.EMPTY_LIST;
	}

	public AttributeDescriptor getAttributeDescriptor()
	{
		return (AttributeDescriptor) getJaloItem();
	}

	@Override
	public boolean isReadOnly()
	{
		// The leaf is read-only only when the descriptor is initial and not writable; every other
		// combination stays editable.
		if (getAttributeDescriptor().isInitial())
		{
			if (!getAttributeDescriptor().isWritable())
			{
				return true;
			}
		}
		return false;
	}
}
