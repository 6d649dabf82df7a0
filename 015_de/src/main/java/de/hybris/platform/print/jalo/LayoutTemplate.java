/*
 * Layout template that loads its preview image from its Comet configuration. It links to left,
 * middle and right neighbour templates that are stored as integer ids and resolved by id within
 * that same configuration.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;

import org.apache.log4j.Logger;

/**
 * Layout Template (JALO).
 * 
 */
public class LayoutTemplate extends GeneratedLayoutTemplate
{

	/** logger */
	private static final Logger log = Logger.getLogger(LayoutTemplate.class.getName());


	@Override
	public Media getPreviewImage(final SessionContext ctx)
	{
		final CometConfiguration cometConfig = getCometConfig(ctx);

		if (cometConfig != null)
		{
			// The file path is built from the template id, e.g. id 12 gives
			// "pageitems/preview/12.gif".
			return cometConfig.getConfigurationFile("pageitems/preview/" + getIdAsPrimitive() + ".gif");
		}
		else
		{
			return null;
		}
	}

	@Override
	public String getPreviewImageUrl(final SessionContext ctx)
	{
		// Yields "" instead of null when there is no preview image.
		String url = "";
		final Media media = getPreviewImage();

		if (media != null)
		{
			url = media.getURL();
		}

		return url;
	}

	@Override
	public LayoutTemplate getLeftTemplate(final SessionContext ctx)
	{
		final Integer id = getLeftTemplateId(ctx);

		// Only a null id returns null; a stored 0 is still passed to the id lookup.
		if (id == null)
		{
			return null;
		}
		else
		{
			return getCometConfig().getLayoutTemplateById(id);
		}
	}

	@Override
	public LayoutTemplate getMiddleTemplate(final SessionContext ctx)
	{
		final Integer id = getMiddleTemplateId(ctx);

		if (id == null)
		{
			return null;
		}
		else
		{
			return getCometConfig().getLayoutTemplateById(id);
		}
	}

	@Override
	public LayoutTemplate getRightTemplate(final SessionContext ctx)
	{
		final Integer id = getRightTemplateId(ctx);

		if (id == null)
		{
			return null;
		}
		else
		{
			return getCometConfig().getLayoutTemplateById(id);
		}
	}

	@Override
	public void setLeftTemplate(final SessionContext ctx, final LayoutTemplate layoutTemplate)
	{
		// Clearing stores id 0 instead of null, so the matching getter then looks up id 0 rather
		// than returning null.
		if (layoutTemplate == null)
		{
			setLeftTemplateId(ctx, Integer.valueOf(0));
		}
		else
		{
			setLeftTemplateId(layoutTemplate.getId(ctx));
		}
	}

	@Override
	public void setMiddleTemplate(final SessionContext ctx, final LayoutTemplate layoutTemplate)
	{
		if (layoutTemplate == null)
		{
			setMiddleTemplateId(ctx, Integer.valueOf(0));
		}
		else
		{
			setMiddleTemplateId(layoutTemplate.getId(ctx));
		}
	}

	@Override
	public void setRightTemplate(final SessionContext ctx, final LayoutTemplate layoutTemplate)
	{
		if (layoutTemplate == null)
		{
			setRightTemplateId(ctx, Integer.valueOf(0));
		}
		else
		{
			setRightTemplateId(layoutTemplate.getId(ctx));
		}
	}

}
