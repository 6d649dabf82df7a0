package de.hybris.platform.print.hmc.attribute;

import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.jalo.AbstractLayoutTemplate;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.PlaceholderTemplate;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Custom chip to display preview context values ({@link Placeholder}s and preview media) of a given
 * {@link AbstractLayoutTemplate}.
 * 
 */
public class PreviewContextDisplayChip extends CustomChip
{
	private AbstractLayoutTemplate alt = null;

	/**
	 * the JSP rendering this chip
	 */
	private static final String JSP_URI = "/ext/print/previewContextDisplayChip.jsp"; //$NON-NLS-1$

	/**
	 * The JSPURI argument goes to the superclass only. getJSPURI always returns JSP_URI.
	 */
	public PreviewContextDisplayChip(final DisplayState displayState, final Chip parent,
			@SuppressWarnings("rawtypes") final Map mainChipParameter, final String JSPURI)
	{
		super(displayState, parent, mainChipParameter, JSPURI);
		// The item is read once, at construction. It must be an AbstractLayoutTemplate or null, or
		// the cast throws.
		alt = (AbstractLayoutTemplate) GenericHelper.getItemChip(this).getItem();
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	public AbstractLayoutTemplate getAbstractLayoutTemplate()
	{
		return alt;
	}

	public PlaceholderTemplate getPlaceholderTemplate()
	{
		if (alt != null)
		{
			return alt.getPlaceholderTemplate();
		}
		return null;
	}

	/**
	 * Gets the defined Placeholders of the {@link PlaceholderTemplate}
	 */
	public List<Placeholder> getPlaceholders()
	{
		// Without a placeholder template, an empty list is returned instead of null.
		if (getPlaceholderTemplate() != null)
		{
			return alt.getPlaceholderTemplate().getPlaceholderList();
		}
		return Collections.emptyList();
	}

	/**
	 * Gets the previewMedia of the {@link AbstractLayoutTemplate}.
	 * 
	 * @return the {@link Media} or null if not set or there is no layout template.
	 */
	public Media getPreviewMedia()
	{
		// Returns null when there is no layout template or it has no preview media.
		final AbstractLayoutTemplate layoutTemplate = getAbstractLayoutTemplate();
		if (layoutTemplate != null)
		{
			final Media previewMedia = layoutTemplate.getPreviewMedia();
			if (previewMedia != null)
			{
				return previewMedia;
			}
		}

		return null;
	}

}
