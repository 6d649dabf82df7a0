/*
 * Gives the service layer a deep-link URL's code, base URL and name, each read through the
 * persistence context under its qualifier; only the code can be set here.
 */
package de.hybris.platform.deeplink.model.rules;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type DeeplinkUrl.
 */
public class DeeplinkUrlModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DeeplinkUrl";
	public static final String CODE = "code";
	public static final String BASEURL = "baseUrl";
	public static final String NAME = "name";

	public DeeplinkUrlModel()
	{
		super();
	}

	public DeeplinkUrlModel(final ItemModelContext ctx)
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

	/**
	 * DefaultDeeplinkUrlService.generateShortUrl takes a null base URL as empty and appends "?id="
	 * or "&id=" to it.
	 */
	public String getBaseUrl()
	{
		return getPersistenceContext().getPropertyValue(BASEURL);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}
}
