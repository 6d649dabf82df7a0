package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluationException;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


/**
 * A template of placeholders that an InDesign frame of a layout template fills.
 */
public class PlaceholderTemplate extends GeneratedPlaceholderTemplate
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the placeholders of the template, as a list
	 */
	public List<Placeholder> getPlaceholderList()
	{
		return new ArrayList<Placeholder>(getPlaceholders());
	}

	/**
	 * @return the media that the template's alternative media expression gives for the item (the variable
	 *         <code>item</code>): none without an expression, the medias of a collection, or the one media
	 */
	public Set<Media> getAlternativeMedia(final Item item)
	{
		final Set<Media> medias = new LinkedHashSet<Media>();
		final String expression = getAlternativeMediaExpression();
		if (expression == null || expression.isEmpty())
		{
			return medias;
		}
		final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
		final ExpressionContext context = evaluator.createContext();
		PrintTools.addToolsToContext(context);
		context.put("item", item);
		final Object result;
		try
		{
			result = evaluator.evaluate(expression, context);
		}
		catch (final ExpressionEvaluationException e)
		{
			throw new JaloSystemException(e, "alternative media expression of " + getCode() + " fails: " + expression, 0);
		}
		if (result instanceof Media)
		{
			medias.add((Media) result);
		}
		else if (result instanceof Collection)
		{
			for (final Object value : (Collection<?>) result)
			{
				if (value instanceof Media)
				{
					medias.add((Media) value);
				}
			}
		}
		return medias;
	}
}
