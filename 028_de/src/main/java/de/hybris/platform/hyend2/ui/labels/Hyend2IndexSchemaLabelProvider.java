/*
 * Labels index schema items with their name, reuses that label for every language, and returns
 * null descriptions and icon paths.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.hyend2.model.Hyend2IndexSchemaModel;

public class Hyend2IndexSchemaLabelProvider extends AbstractModelLabelProvider<Hyend2IndexSchemaModel>
{

	@Override
	protected String getItemLabel(Hyend2IndexSchemaModel item)
	{
		// A null name yields a null label.
		return item.getName();
	}

	@Override
	protected String getItemLabel(Hyend2IndexSchemaModel item, String languageIso)
	{
		// languageIso is ignored, so the schema name is not localised here.
		return getItemLabel(item);
	}

	@Override
	protected String getItemDescription(Hyend2IndexSchemaModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(Hyend2IndexSchemaModel item, String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2IndexSchemaModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2IndexSchemaModel item, String languageIso)
	{
		return null;
	}

}
