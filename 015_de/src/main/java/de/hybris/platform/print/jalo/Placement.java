package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.util.PrintTools;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluationException;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;


/**
 * A placement of content on a page of a publication: its placeholder and layout templates, its values and its name
 * and position on the page. The kinds of placement (an item's placement) say which templates fit and what their preview
 * shows.
 */
public abstract class Placement extends GeneratedPlacement
{
	private static final long serialVersionUID = 1L;
	private static final Logger LOG = Logger.getLogger(Placement.class.getName());

	/**
	 * Puts what expressions on the placement may name: the placement, its publication and the print tools.
	 */
	protected void fillExpressionContext(final ExpressionContext context)
	{
		context.put("placement", this);
		context.put("publication", getPublication());
		PrintTools.addToolsToContext(context);
	}

	/**
	 * Puts what the display name pattern may name: what {@link #fillExpressionContext(ExpressionContext)} puts, and the
	 * value of each placeholder of the placement's template under the placeholder's encoded qualifier.
	 */
	protected void prepareContext(final ExpressionContext context)
	{
		fillExpressionContext(context);
		final PlaceholderTemplate template = getPlaceholderTemplate();
		if (template != null)
		{
			for (final Placeholder placeholder : template.getPlaceholderList())
			{
				context.put(placeholder.getEncodedQualifier(), placeholder.getValue(this));
			}
		}
	}

	/**
	 * @return the display name pattern of the placement's placeholder template evaluated for the placement, its ID if
	 *         the template has no pattern or the pattern fails
	 */
	@Override
	public String getDisplayName(final SessionContext ctx)
	{
		final PlaceholderTemplate template = getPlaceholderTemplate(ctx);
		final String pattern = template == null ? null : template.getDisplayNamePattern(ctx);
		if (pattern == null || pattern.isEmpty())
		{
			return getId(ctx);
		}
		final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
		final ExpressionContext context = evaluator.createContext();
		prepareContext(context);
		try
		{
			final Object name = evaluator.evaluate(pattern, context);
			return name == null ? getId(ctx) : String.valueOf(name);
		}
		catch (final ExpressionEvaluationException e)
		{
			LOG.warn("display name pattern of " + template.getCode() + " fails for placement " + getId(ctx) + ": "
					+ e.getMessage());
			return getId(ctx);
		}
	}

	/**
	 * @return the display name in each language
	 */
	@Override
	public Map<Language, String> getAllDisplayName(final SessionContext ctx)
	{
		final Map<Language, String> names = new HashMap<Language, String>();
		for (final Language language : C2LManager.getInstance().getAllLanguages())
		{
			final SessionContext local = JaloSession.getCurrentSession().createLocalSessionContext();
			try
			{
				local.setLanguage(language);
				names.put(language, getDisplayName(local));
			}
			finally
			{
				JaloSession.getCurrentSession().removeLocalSessionContext();
			}
		}
		return names;
	}

	/**
	 * @return the values of the placeholders of the placement's template, one "qualifier: value" line each
	 */
	@Override
	public String getPlaceholderValues(final SessionContext ctx)
	{
		final PlaceholderTemplate template = getPlaceholderTemplate(ctx);
		if (template == null)
		{
			return "";
		}
		final StringBuilder values = new StringBuilder();
		for (final Placeholder placeholder : template.getPlaceholderList())
		{
			values.append(placeholder.getQualifier()).append(": ").append(placeholder.getValue(this, ctx)).append('\n');
		}
		return values.toString();
	}

	/**
	 * @return the index of the placement among the placements of its page (0 for the first), null if it is on no page
	 */
	@Override
	public Integer getPosition(final SessionContext ctx)
	{
		final Page page = getPage(ctx);
		if (page == null)
		{
			return null;
		}
		final List<Placement> placements = page.getPlacements(ctx);
		final int index = placements.indexOf(this);
		return index < 0 ? null : Integer.valueOf(index);
	}

	/**
	 * @return the number of the placement on the preview of its page (1 for the first), null if it is on no page
	 */
	@Override
	public Integer getPositionInPreviewPage(final SessionContext ctx)
	{
		final Integer position = getPosition(ctx);
		return position == null ? null : Integer.valueOf(position.intValue() + 1);
	}

	/**
	 * @return the tagged text anchor that cross references to the placement point to
	 */
	public String getCrossReferenceAnchor(final SessionContext ctx)
	{
		return CometPrintTools.createW2CrossreferenceTarget(this, null, ctx);
	}

	/**
	 * @return the tagged text of a cross reference from the source item to the placement
	 */
	public String getCrossReferenceLink(final Item sourceItem, final SessionContext ctx)
	{
		return CometPrintTools.createW2CrossreferenceSource(sourceItem, this, ctx);
	}
}
