/*
 * Placement bound to an item. It puts the item into expression contexts and narrows the usable
 * placeholder templates to the item's type and to the publication's Comet configuration. It lists
 * the layout templates for the chosen placeholder template and renders a Velocity preview from the
 * layout template. It also derives cross-reference anchors and links from the item.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.commons.jalo.CommonsManager;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.util.expression.ExpressionContext;

import java.io.StringWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

public class ItemPlacement extends GeneratedItemPlacement
{

	/** logger */
	private static final Logger log = Logger.getLogger(ItemPlacement.class.getName());

	@Override
	protected void fillExpressionContext(final ExpressionContext context)
	{
		super.fillExpressionContext(context);
		context.put("item", getItem());
	}

	@Override
	public Collection<PlaceholderTemplate> getAllUsablePlaceholderTemplates(final SessionContext ctx)
	{
		final Set<PlaceholderTemplate> result = new HashSet<PlaceholderTemplate>();
		final Item item = getItem();

		// With no item, every placeholder template instance is a candidate; otherwise only the
		// templates that PrintManager returns for the item's composed type are.
		if (item == null)
		{
			result.addAll(TypeManager.getInstance().getComposedType(PlaceholderTemplate.class).getAllInstances());
		}
		else
		{
			result.addAll(PrintManager.getInstance().getAllPlaceholderTemplates(item.getComposedType()));
		}

		if (!result.isEmpty())
		{
			final CometConfiguration config = getCometConfiguration();

			// When the publication or its configuration is missing, no filtering happens and the
			// full candidate set is returned.
			if (config != null)
			{
				// Iterates over a copy so that removing from result during the loop does not throw
				// ConcurrentModificationException; a template with a null config is dropped as
				// well.
				for (final PlaceholderTemplate pt : new HashSet<PlaceholderTemplate>(result))
				{
					if (!config.equals(pt.getCometConfig())) // remove template if it does not belong to the same configuration
					{
						result.remove(pt);
					}
				}
				return result;
			}
		}
		return result;
	}


	@Override
	public Collection getAllUsableLayoutTemplates(final SessionContext ctx)
	{
		final PlaceholderTemplate placeholderTemplate = getPlaceholderTemplate(ctx);
		if (placeholderTemplate == null)
		{
			// No placeholder template means no layout template can apply, so an empty set is
			// returned.
			return Collections.EMPTY_SET;
		}
		else
		{
			return PrintManager.getInstance().getLayoutTemplates(ctx, placeholderTemplate);
		}
	}

	@Override
	protected void prepareContext(final ExpressionContext context)
	{
		super.prepareContext(context);
		context.put("item", getItem());
	}

	@Override
	public String getPreview(final SessionContext ctx)
	{
		String preview = "";
		// Both templates must be set; otherwise the preview stays the empty string.
		if (!(getLayoutTemplate(ctx) == null || getPlaceholderTemplate() == null))
		{
			try
			{
				final String template = getLayoutTemplate(ctx).getPreviewTemplate();
				final StringWriter writer = new StringWriter();

				// A null preview template leaves the writer empty, so the result is "".
				if (template != null)
				{
					final Properties velocityEngineProperties = new Properties();
					final VelocityEngine ve = CommonsManager.getInstance().getVelocityEngine(velocityEngineProperties);
					final VelocityContext vc = new VelocityContext();

					for (final Placeholder placeholder : getPlaceholderTemplate().getPlaceholderList())
					{
						// Each placeholder's value for this placement is stored under its encoded
						// qualifier; the fixed keys put afterwards replace any placeholder with
						// the same name.
						vc.put(placeholder.getEncodedQualifier(), Placeholder.valueToString(placeholder.getValue(this)));
					}

					final String url = getLayoutTemplate().getPreviewMedia() != null ? getLayoutTemplate().getPreviewMedia().getURL()
							: "";

					vc.put("placement", this);
					vc.put("item", getItem());
					vc.put("layouttemplate", getLayoutTemplate());
					vc.put("previewmediaurl", url);

					ve.evaluate(vc, writer, "Placement PreviewRenderer", template);
				}

				preview = writer.toString();
			}
			catch (final Exception e)
			{
				e.printStackTrace();
			}

		}
		return preview;
	}

	@Override
	public String getCrossReferenceAnchor(final SessionContext ctx)
	{
		return CometPrintTools.createW2CrossreferenceTarget(getItem(), null, ctx);
	}

	@Override
	public String getCrossReferenceLink(final Item sourceItem, final SessionContext ctx)
	{
		return CometPrintTools.createW2CrossreferenceSource(sourceItem, getItem(), ctx);
	}

	/**
	 * Returns null when the placement has no publication.
	 */
	private CometConfiguration getCometConfiguration()
	{
		CometConfiguration config = null;

		final Publication publication = getPublication();
		if (publication != null)
		{
			config = publication.getConfiguration();
		}

		return config;
	}
}
