/*
 * Organizer result list for classification searches. It keeps the generic organizer list's unique
 * name and exposes the classification class currently chosen in the enclosing classification
 * search chip.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.hmc.generic.organizer.OrganizerListChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.ComposedType;

public class ClassificationOrganizerListChip extends OrganizerListChip
{
	public ClassificationOrganizerListChip(final DisplayState state, final Chip parent, final ComposedType type)
	{
		super(state, parent, type);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.generic.organizer.OrganizerListChip#getProposedUniqueName()
	 */
	@Override
	protected String getProposedUniqueName()
	{
		final String name = super.getProposedUniqueName();
		// replaceFirst takes a regex, so the dots match any character, and only the first
		// occurrence is replaced. For example, a name starting
		// "hmc.ext.catalog.ClassificationOrganizerList" is rewritten to start
		// "hmc.generic.organizer.OrganizerList".
		return name.replaceFirst("hmc.ext.catalog.ClassificationOrganizerList", "hmc.generic.organizer.OrganizerList");
	}

	public ClassificationClass getClassificationClass()
	{
		// Returns null when the organizer's search chip is any other kind of search chip.
		if (getOrganizerChip().getSearchChip() instanceof ClassificationOrganizerSearchChip)
		{
			return ((ClassificationOrganizerSearchChip) getOrganizerChip().getSearchChip()).getClassificationClass();
		}
		else
		{
			return null;
		}
	}
}
