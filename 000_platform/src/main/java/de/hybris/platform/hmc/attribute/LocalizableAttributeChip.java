package de.hybris.platform.hmc.attribute;

import de.hybris.platform.hmc.util.Comparators;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.MapType;
import de.hybris.platform.jalo.type.Type;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;


/**
 * The field of a localized attribute: its value in each language of the system, each shown and entered in a field of
 * its own (see {@link #getLanguageFields()}, by ISO code); the field's value is the map of the values by language.
 */
public class LocalizableAttributeChip extends AttributeChip
{
	private final Map<Language, AttributeChip> languageFields = new LinkedHashMap<>();

	public LocalizableAttributeChip(final DisplayState displayState, final Chip parent, final AttributeDescriptor descriptor)
	{
		super(displayState, parent, descriptor);
		final List<Language> languages = new ArrayList<>(C2LManager.getInstance().getAllLanguages());
		languages.sort(Comparators.getLanguageComparator());
		for (final Language language : languages)
		{
			languageFields.put(language, new AttributeChip(displayState, this, descriptor)
			{
				@Override
				public Type getAttributeType()
				{
					return LocalizableAttributeChip.this.getAttributeType();
				}

				@Override
				public String getFieldName()
				{
					return super.getFieldName() + "[" + language.getIsoCode() + "]";
				}
			});
		}
	}

	/**
	 * @return the fields of the attribute's value in each language, by language
	 */
	public Map<Language, AttributeChip> getLanguageFields()
	{
		return languageFields;
	}

	/**
	 * @return the language of the value that the editor chip (or the language field) of the field edits, the session's
	 *         language for another chip
	 */
	public Language getLanguage(final Chip editor)
	{
		for (final Map.Entry<Language, AttributeChip> field : languageFields.entrySet())
		{
			if (field.getValue() == editor || field.getValue().getEditor() == editor)
			{
				return field.getKey();
			}
		}
		return getJaloSession().getSessionContext().getLanguage();
	}

	/**
	 * @return the type of the attribute's value in one language
	 */
	@Override
	public Type getAttributeType()
	{
		return ((MapType) super.getAttributeType()).getReturnType();
	}

	@Override
	public List getChildren()
	{
		return new ArrayList<>(languageFields.values());
	}

	/**
	 * Sets the values read from the item, a map by language; each language field shows its language's.
	 */
	@Override
	public void setInitialValue(final Object value)
	{
		super.setInitialValue(value);
		for (final Map.Entry<Language, AttributeChip> field : languageFields.entrySet())
		{
			field.getValue().setInitialValue(value instanceof Map ? ((Map) value).get(field.getKey()) : null);
		}
	}

	/**
	 * @return the texts of the languages that have one
	 */
	@Override
	public String getText()
	{
		return languageFields.values().stream().map(AttributeChip::getText).filter(text -> !text.isEmpty())
				.collect(Collectors.joining(", "));
	}

	@Override
	public boolean isEditable()
	{
		return languageFields.values().stream().anyMatch(AttributeChip::isEditable);
	}

	@Override
	public boolean isChanged()
	{
		return languageFields.values().stream().anyMatch(AttributeChip::isChanged);
	}

	/**
	 * @return the values of the language fields, by language
	 */
	@Override
	public Object getValue()
	{
		final Map<Language, Object> values = new LinkedHashMap<>();
		for (final Map.Entry<Language, AttributeChip> field : languageFields.entrySet())
		{
			values.put(field.getKey(), field.getValue().getValue());
		}
		return values;
	}
}
