package de.hybris.platform.impex.hmc.export;

import de.hybris.platform.hmc.attribute.ReferenceMultiSelectEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.CollectionType;

/**
 * <code>ImpExReferenceMultiSelectEditorChip</code> is a {@link ReferenceMultiSelectEditorChip} used by the ImpEx
 * export.
 */

public class ImpExReferenceMultiSelectEditorChip extends ReferenceMultiSelectEditorChip
{

	/**
	 * Create a new instance.
	 * 
	 * @param state
	 *           the display state.
	 * @param parent
	 *           the parent chip.
	 * @param type
	 *           the collection type.
	 */
	public ImpExReferenceMultiSelectEditorChip(final DisplayState state, final Chip parent, final CollectionType type)
	{
		// Adds no behaviour; everything comes from ReferenceMultiSelectEditorChip with the given
		// collection type.
		super(state, parent, type);
	}
}
