package de.hybris.platform.impex.jalo.exp.generator;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Collections;


/**
 * Writes an export script: the headers of a header library ({@link HeaderLibraryGenerator}) of the types that have
 * items of their own, whose export then writes the data there is.
 */
public class ExportScriptGenerator extends HeaderLibraryGenerator
{
	@Override
	protected boolean isIncluded(final ComposedType type)
	{
		return super.isIncluded(type)
				&& !FlexibleSearch.getInstance().search("SELECT {pk} FROM {" + type.getCode() + "!}", Collections.emptyMap(),
						Collections.singletonList(Item.class), true, true, 0, 1).getResult().isEmpty();
	}
}
