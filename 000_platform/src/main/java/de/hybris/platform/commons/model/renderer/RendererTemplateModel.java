/*
 * Service-layer model of a renderer template. Its code and its localized content media are read
 * and written through the persistence context, not stored in fields, under the attribute names
 * held in the constants.
 */
package de.hybris.platform.commons.model.renderer;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type RendererTemplate.
 */
public class RendererTemplateModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type code names the item type, while CODE and CONTENT are the keys passed to the
	 * persistence context.
	 */
	public static final String _TYPECODE = "RendererTemplate";
	public static final String CODE = "code";
	public static final String CONTENT = "content";

	public RendererTemplateModel()
	{
		super();
	}

	public RendererTemplateModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public MediaModel getContent()
	{
		// Delegates with a null locale instead of naming one, so both getters read the same
		// localized attribute.
		return getContent(null);
	}

	public MediaModel getContent(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(CONTENT, loc);
	}
}
