/*
 * Builds cockpit labels for Placements and offers static helpers for their performance figures and
 * HTML preview. The language-aware label tries the placed item's name (for a product, media or
 * content block), then the placement's display name in the requested language, then its plain
 * display name. The icon and description ignore the language, and the preview reaches the layout
 * service through a lazily loaded holder.
 */
package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.print.jalo.ContentBlock;
import de.hybris.platform.print.jalo.ItemPlacement;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.printcockpit.model.layout.LayoutService;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Custom label provider for placements.
 * <p>
 * Forms placements name out of its base item's name or its display name. For icon, uses a fixed default image.
 */
public class PlacementLabelProvider extends AbstractObjectLabelProvider<Placement>
{
	private static final Logger LOG = Logger.getLogger(PlacementLabelProvider.class);

	public static final String ICON_PATH = "/fenleno/images/toolbar_placement.gif";


	/**
	 * Holder idiom: the JVM initializes this class, and so runs the bean lookup, only on the first
	 * read of INSTANCE, once and thread-safely.
	 */
	private static class LayoutServiceHolder
	{
		private static final LayoutService INSTANCE = Registry.getApplicationContext().getBean("layoutService",
				LayoutService.class);
	}


	@Override
	protected String getItemLabel(final Placement plac)
	{
		return plac.getDisplayName();
	}


	@Override
	protected String getItemLabel(final Placement placement, final String languageIso)
	{
		// A null ISO code reuses the current session context. Otherwise a new context is created
		// from the session, and only that new context gets the language found by the code.
		SessionContext ctx = null;
		if (languageIso == null)
		{
			ctx = JaloSession.getCurrentSession().getSessionContext();
		}
		else
		{
			final JaloSession session = JaloSession.getCurrentSession();
			ctx = session.createSessionContext();
			final Language lang = C2LManager.getInstance().getLanguageByIsoCode(languageIso);

			ctx.setLanguage(lang);
		}

		// Example: a placement holding a product named "Shirt" yields "Shirt". A placement of
		// another type, or an item with neither a name nor a code, falls to the localized display
		// name, then to the plain one.
		String displayName = getItemName(placement, ctx);
		if (StringUtils.isBlank(displayName))
		{
			displayName = placement.getDisplayName(ctx);
		}
		if (StringUtils.isBlank(displayName))
		{
			return getItemLabel(placement);
		}
		return displayName;
	}


	/**
	 * Returns the name for the end user of the placement's base item.<br>
	 * Currently only the following base item types are supported:
	 * <ul>
	 * <li>Product: <code>name</code>, fallback is <code>code</code>.</li>
	 * <li>Media: <code>code</code>.</li>
	 * <li>ContentBlock: <code>name</code>, fallback is <code>code</code>.</li>
	 * </ul>
	 * 
	 * @param placement
	 *           the placement from which to retrieve the end user name from its base item
	 * @param ctx
	 *           the session context used to read the attributes
	 * @return the name for the end user of the placement's base item
	 */
	private String getItemName(final Placement placement, final SessionContext ctx)
	{
		String name = null;
		// Only ItemPlacements carry a base item; other placements and unlisted item types give
		// null, which triggers the fallbacks.
		if (placement instanceof ItemPlacement)
		{
			final Item item = ((ItemPlacement) placement).getItem();
			if (item instanceof Product)
			{
				name = getLabelForProduct((Product) item, ctx);
			}
			else if (item instanceof Media)
			{
				name = getLabelForMedia((Media) item, ctx);
			}
			else if (item instanceof ContentBlock)
			{
				name = getLabelForContentBlock((ContentBlock) item, ctx);
			}
		}
		return name;
	}


	private String getLabelForProduct(final Product item, final SessionContext ctx)
	{
		String name = null;
		try
		{
			// Only a null name switches to the code; an empty name is returned and later treated
			// as blank.
			Object attr = item.getAttribute(ctx, "name");
			if (attr == null)
			{
				attr = item.getAttribute(ctx, "code");
			}
			if (attr != null)
			{
				name = (String) attr;
			}
		}
		catch (final Exception e)
		{
			// Failures, such as a non-String value failing the cast, are logged only at debug
			// level and yield null, so the label falls back.
			if (LOG.isDebugEnabled())
			{
				LOG.debug(e, e);
			}
		}
		return name;
	}


	private String getLabelForMedia(final Media item, final SessionContext ctx)
	{
		String name = null;
		try
		{
			final Object attr = item.getAttribute(ctx, "code");
			if (attr != null)
			{
				name = (String) attr;
			}
		}
		catch (final Exception e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(e, e);
			}
		}
		return name;
	}


	private String getLabelForContentBlock(final ContentBlock item, final SessionContext ctx)
	{
		String name = null;
		try
		{
			Object attr = item.getAttribute(ctx, "name");
			if (attr == null)
			{
				attr = item.getAttribute(ctx, "code");
			}
			if (attr != null)
			{
				name = (String) attr;
			}
		}
		catch (final Exception e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(e, e);
			}
		}
		return name;
	}


	@Override
	protected String getIconPath(final Placement item)
	{
		return ICON_PATH;
	}


	@Override
	protected String getIconPath(final Placement item, final String languageIso)
	{
		return ICON_PATH;
	}


	@Override
	protected String getItemDescription(final Placement item)
	{
		return item.getDisplayName();
	}


	@Override
	protected String getItemDescription(final Placement item, final String languageIso)
	{
		// The ISO code is ignored, and the unlocalized display name is used.
		return item.getDisplayName();
	}

	/**
	 * Casts the element to PlacementModel. Null numbers count as zero: stock becomes e.g. "0" and
	 * area_used e.g. "0.0", and both revenues are formatted in the UI session's locale with at
	 * least two decimals, e.g. 1234.5 as "1,234.50" in US English or "1.234,50" in German. The
	 * currency symbol is always "EUR".
	 */
	public static Map<String, String> getPerformanceValues(final Object element)
	{
		final PlacementModel placement = (PlacementModel) element;
		final Map<String, String> ret = new HashMap<String, String>();
		ret.put("stock", String.valueOf(placement.getStock() == null ? 0 : placement.getStock().intValue()));
		ret.put("area_used", String.valueOf(placement.getAreaUsed() == null ? 0d : placement.getAreaUsed().doubleValue()));
		final Locale loc = UISessionUtils.getCurrentSession().getLocale();
		final NumberFormat nf = NumberFormat.getNumberInstance(loc);
		nf.setMinimumFractionDigits(2);
		ret.put("currencySymbol", "EUR");
		ret.put("sold",
				String.valueOf(nf.format(placement.getReachedRevenue() == null ? 0d : placement.getReachedRevenue().doubleValue())));
		ret.put("planned",
				String.valueOf(nf.format(placement.getPlannedRevenue() == null ? 0d : placement.getPlannedRevenue().doubleValue())));
		return ret;
	}

	public static String getPreviewHTML(final Object element)
	{
		final PlacementModel pl = (PlacementModel) element;
		// A null element returns null before the holder is touched, so the layout service is
		// looked up only for a real placement.
		return pl != null ? LayoutServiceHolder.INSTANCE.getPreview(pl) : null;
	}
}
