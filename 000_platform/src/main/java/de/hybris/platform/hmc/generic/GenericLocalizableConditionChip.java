package de.hybris.platform.hmc.generic;

import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.MapType;


/**
 * A condition row of a type's search on a localized attribute: it compares the attribute's value in the language
 * chosen in the row (the session's language at the start) as a value of the value type of the attribute's map of
 * languages.
 */
public class GenericLocalizableConditionChip extends GenericConditionChip
{
	private StringSelectEditorChip languageEditor;

	public GenericLocalizableConditionChip(final DisplayState displayState, final Chip parent,
			final AttributeDescriptor attributeDescriptor)
	{
		super(displayState, parent, attributeDescriptor, ((MapType) attributeDescriptor.getAttributeType()).getReturnType());
	}

	/**
	 * @return the editor choosing the ISO code of the row's language among those of the system
	 */
	public StringSelectEditorChip getLanguageEditor()
	{
		if (languageEditor == null)
		{
			languageEditor = new StringSelectEditorChip(getDisplayState(), this, C2LManager.getInstance().getAllLanguages()
					.stream().map(Language::getIsoCode).sorted().toList());
			languageEditor.setEditable(true);
			languageEditor.setOptional(false);
			final Language language = getJaloSession().getSessionContext().getLanguage();
			languageEditor.setValue(language == null ? null : language.getIsoCode());
		}
		return languageEditor;
	}

	/**
	 * @return the field of the attribute in the language chosen (in the session's language if none is)
	 */
	@Override
	protected GenericSearchField createSearchField()
	{
		final GenericSearchField field = super.createSearchField();
		if (getLanguageEditor().getValue() != null)
		{
			field.setLanguage(C2LManager.getInstance().getLanguageByIsoCode((String) getLanguageEditor().getValue()));
		}
		return field;
	}
}
