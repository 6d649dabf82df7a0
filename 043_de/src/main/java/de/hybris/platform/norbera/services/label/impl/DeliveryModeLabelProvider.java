/*
 * Builds a label for a jalo DeliveryMode as the name followed by the code in parentheses. There
 * are no icons, descriptions are empty, and the language variant reuses the plain label.
 */
package de.hybris.platform.norbera.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.jalo.order.delivery.DeliveryMode;

/**
 * 
 * @deprecated use {@link DeliveryModeModelLabelProvider} instead.
 * 
 */
@Deprecated
public class DeliveryModeLabelProvider extends AbstractObjectLabelProvider<DeliveryMode>
{

	@Override
	protected String getItemLabel(final DeliveryMode deliveryMode)
	{
		final StringBuilder sb = new StringBuilder();
		final String name = deliveryMode.getName();
		// A null name becomes empty, so a mode with only code "std" is labelled " (std)", with a
		// leading space.
		sb.append(name == null ? "" : name);
		final String code = deliveryMode.getCode();
		// The code part is left out only when the code is null or empty; a whitespace-only code is
		// still wrapped, as in "Name ( )".
		if (code != null && code.length() >= 1)
		{
			sb.append(" (");
			sb.append(code);
			sb.append(")");
		}
		return sb.toString();
	}

	@Override
	protected String getItemLabel(final DeliveryMode deliveryMode, final String languageIso)
	{
		return getItemLabel(deliveryMode);
	}

	@Override
	protected String getIconPath(final DeliveryMode deliveryMode)
	{
		return null;
	}

	@Override
	protected String getIconPath(final DeliveryMode deliveryMode, final String languageIso)
	{
		return null;
	}

	@Override
	protected String getItemDescription(final DeliveryMode deliveryMode)
	{
		return "";
	}

	@Override
	protected String getItemDescription(final DeliveryMode deliveryMode, final String languageIso)
	{
		return "";
	}

}
