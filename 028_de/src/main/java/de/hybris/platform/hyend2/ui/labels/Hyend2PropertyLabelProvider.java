/*
 * Labels attribute items by the first non-null of four sources, reuses that label for every
 * language, and returns null descriptions and icon paths.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.hyend2.model.Hyend2AbstractAttributeModel;

public class Hyend2PropertyLabelProvider extends AbstractModelLabelProvider<Hyend2AbstractAttributeModel>
{


	@Override
	protected String getItemLabel(Hyend2AbstractAttributeModel item)
	{
		// The order sets priority: export id, then attribute qualifier, then classification
		// attribute code, then display name. An item with both an export id and an attribute shows
		// the export id.
		if (item.getExportId() != null)
		{
			return item.getExportId();
		}
		else if (item.getAttribute() != null)
		{
			return item.getAttribute().getQualifier();
		}
		else if (item.getClassificationAttribute() != null)
		{
			return item.getClassificationAttribute().getCode();
		}
		else if (item.getDisplayName() != null)
		{
			return item.getDisplayName();
		}
		// Reached only when all four sources are null, so callers can receive a null label.
		return null;
	}

	@Override
	protected String getItemLabel(Hyend2AbstractAttributeModel item, String languageIso)
	{
		return getItemLabel(item);
	}

	@Override
	protected String getItemDescription(Hyend2AbstractAttributeModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(Hyend2AbstractAttributeModel item, String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2AbstractAttributeModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2AbstractAttributeModel item, String languageIso)
	{
		return null;
	}

}
