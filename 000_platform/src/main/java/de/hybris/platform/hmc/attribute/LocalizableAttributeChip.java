package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.AttributeDescriptor;


/**
 * The field of a localized attribute: the console edits its value in the language of the login's session.
 */
public class LocalizableAttributeChip extends AttributeChip
{
	public LocalizableAttributeChip(final DisplayState displayState, final Chip parent, final AttributeDescriptor descriptor)
	{
		super(displayState, parent, descriptor);
	}

	/**
	 * @return the language of the value that the editor chip of the field edits
	 */
	public Language getLanguage(final Chip editor)
	{
		return getJaloSession().getSessionContext().getLanguage();
	}
}
