package de.hybris.platform.europe1.jalo.impex;

import de.hybris.platform.impex.jalo.translators.AbstractValueTranslator;
import de.hybris.platform.impex.jalo.translators.CollectionValueTranslator;
import de.hybris.platform.jalo.type.CollectionType;

import java.util.ArrayList;
import java.util.List;


/**
 * Translates a column of discount rows, parted by commas; a comma within the brackets of a row's date range belongs to
 * the row.
 */
public class Europe1DiscountsTranslator extends CollectionValueTranslator
{
	public Europe1DiscountsTranslator(final CollectionType collectionType, final AbstractValueTranslator elementTranslator)
	{
		super(collectionType, elementTranslator);
	}

	@Override
	protected List<String> split(final String valueExpr)
	{
		final List<String> rows = new ArrayList<>();
		int depth = 0;
		int start = 0;
		for (int i = 0; i < valueExpr.length(); i++)
		{
			final char c = valueExpr.charAt(i);
			if (c == '[')
			{
				depth++;
			}
			else if (c == ']')
			{
				depth--;
			}
			else if (c == ',' && depth == 0)
			{
				rows.add(valueExpr.substring(start, i));
				start = i + 1;
			}
		}
		rows.add(valueExpr.substring(start));
		return rows;
	}
}
