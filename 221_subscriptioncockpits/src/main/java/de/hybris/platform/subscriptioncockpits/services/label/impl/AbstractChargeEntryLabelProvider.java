package de.hybris.platform.subscriptioncockpits.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.servicelayer.i18n.FormatFactory;

import org.springframework.beans.factory.annotation.Required;


/**
 * The base of the labels of a price plan's charge entries: their prices in the session's currency and locale (the
 * price plan shown is the one of the session's currency); in another language the same label, no description or icon.
 */
public abstract class AbstractChargeEntryLabelProvider<T> extends AbstractModelLabelProvider<T>
{
	private FormatFactory formatFactory;

	/**
	 * @return the price formatted as an amount of the session's currency; a missing price counts as nothing to pay
	 */
	protected String formatPrice(final Double price)
	{
		return getFormatFactory().createCurrencyFormat().format(price == null ? 0d : price.doubleValue());
	}

	@Override
	protected String getItemLabel(final T item, final String languageIso)
	{
		return getItemLabel(item);
	}

	@Override
	protected String getItemDescription(final T item)
	{
		return "";
	}

	@Override
	protected String getItemDescription(final T item, final String languageIso)
	{
		return "";
	}

	@Override
	protected String getIconPath(final T item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final T item, final String languageIso)
	{
		return null;
	}

	protected FormatFactory getFormatFactory()
	{
		return formatFactory;
	}

	@Required
	public void setFormatFactory(final FormatFactory formatFactory)
	{
		this.formatFactory = formatFactory;
	}
}
