/*
 * Supplies cockpit display text for Hyend2CasEacConfigurationModel items: the label is the item's
 * name, the language overload reuses that label unchanged, and descriptions and icon paths are
 * null.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.hyend2.model.Hyend2CasEacConfigurationModel;

public class Hyend2CasConfigurationLabelProvider extends AbstractModelLabelProvider<Hyend2CasEacConfigurationModel>
{

	@Override
	protected String getItemLabel(Hyend2CasEacConfigurationModel item)
	{
		// The name is returned as is, so an item without a name gets a null label.
		return item.getName();
	}

	@Override
	protected String getItemLabel(Hyend2CasEacConfigurationModel item, String languageIso)
	{
		// languageIso is ignored, so every language sees the same label.
		return getItemLabel(item);
	}

	@Override
	protected String getItemDescription(Hyend2CasEacConfigurationModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(Hyend2CasEacConfigurationModel item, String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2CasEacConfigurationModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2CasEacConfigurationModel item, String languageIso)
	{
		return null;
	}

}
