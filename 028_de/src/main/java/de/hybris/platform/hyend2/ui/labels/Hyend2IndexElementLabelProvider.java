/*
 * Labels index element items as their name and type code joined by " / ". The language overload
 * reuses that label, and descriptions and icon paths are null.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.hyend2.model.Hyend2IndexElementModel;

public class Hyend2IndexElementLabelProvider extends AbstractModelLabelProvider<Hyend2IndexElementModel>
{

	@Override
	protected String getItemLabel(Hyend2IndexElementModel item)
	{
		// String.valueOf turns a null name into "null", so name null with type code "text" gives
		// "null / text". getType() must not return null, or this throws a NullPointerException.
		return new StringBuilder(String.valueOf(item.getName())).append(" / ").append(item.getType().getCode()).toString();
	}

	@Override
	protected String getItemLabel(Hyend2IndexElementModel item, String languageIso)
	{
		return getItemLabel(item);
	}

	@Override
	protected String getItemDescription(Hyend2IndexElementModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(Hyend2IndexElementModel item, String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2IndexElementModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2IndexElementModel item, String languageIso)
	{
		return null;
	}

}
