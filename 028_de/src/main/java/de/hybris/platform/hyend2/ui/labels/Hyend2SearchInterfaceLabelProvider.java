/*
 * Labels search interface items with their name and returns null for descriptions and icon paths.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.hyend2.model.Hyend2SearchInterfaceModel;

public class Hyend2SearchInterfaceLabelProvider extends AbstractModelLabelProvider<Hyend2SearchInterfaceModel>
{

	@Override
	protected String getItemLabel(Hyend2SearchInterfaceModel item)
	{
		return item.getName();
	}

	@Override
	protected String getItemLabel(Hyend2SearchInterfaceModel item, String languageIso)
	{
		// languageIso is unused; unlike the range providers, no localised name is looked up, so
		// every language gets the same text.
		return item.getName();
	}

	@Override
	protected String getItemDescription(Hyend2SearchInterfaceModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(Hyend2SearchInterfaceModel item, String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2SearchInterfaceModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2SearchInterfaceModel item, String languageIso)
	{
		return null;
	}

}
