/*
 * Holds one localized attribute, the template, for a send action; the no-locale getter and setter
 * pass a null locale to the Locale overloads, which read and write the persistence context's
 * localized value under the template constant.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;


/**
 * The model of the type MobileSendTextAction.
 */
public class MobileSendTextActionModel extends AbstractMobileSendActionModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileSendTextAction";
	/**
	 * The getter and setter both key on this qualifier, so changing it moves reads and writes
	 * together.
	 */
	public static final String TEMPLATE = "template";

	public MobileSendTextActionModel()
	{
		super();
	}

	public MobileSendTextActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTemplate()
	{
		return getTemplate(null);
	}

	public String getTemplate(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TEMPLATE, loc);
	}

	public void setTemplate(final String value)
	{
		setTemplate(value, null);
	}

	public void setTemplate(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(TEMPLATE, loc, value);
	}
}
