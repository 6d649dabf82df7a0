package de.hybris.platform.importcockpit.components.mappingview.impl;

import de.hybris.platform.importcockpit.components.mappingview.MappingListViewComponent;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.impl.LocalizedTranslatorMapping;

import java.util.Locale;


/**
 * The body of the languages dialog of a localized translator line (a localized classification attribute): the check
 * boxes of the languages; {@link #updateModel()} adds the translator's line for each checked language.
 */
public class LocalizedTranslatorMappingLineConfigComponent extends LocalizedTypeMappingLineConfigComponent
{
	private final LocalizedTranslatorMapping line;

	public LocalizedTranslatorMappingLineConfigComponent(final LocalizedTranslatorMapping line,
			final MappingListViewComponent mappingListView)
	{
		super((MappingLineModel) line, mappingListView);
		this.line = line;
	}

	@Override
	protected MappingLineModel createLine(final Locale locale)
	{
		return line.createLine(locale);
	}
}
