/*
 * Builds cockpit labels for dimension items from an identifying text, a space, and then the
 * attribute type code with an optional attribute qualifier. The language overload delegates to
 * this label, and descriptions and icon paths are null.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.hyend2.model.Hyend2DimensionModel;

public class Hyend2DimensionLabelProvider extends AbstractModelLabelProvider<Hyend2DimensionModel>
{

	@Override
	protected String getItemLabel(Hyend2DimensionModel item)
	{
		// Prefers the export id, falls back to the display name, then to an empty string, so the
		// builder never starts from null.
		String label = item.getExportId();
		if (label == null)
		{
			label = item.getDisplayName();
			if (label == null)
			{
				label = "";
			}
		}

		StringBuilder labelBuilder = new StringBuilder(label);
		// The space is appended even when no type follows; for example, export id "color" with no
		// attribute type gives "color ".
		labelBuilder.append(" ");
		if (item.getAttributeType() != null)
		{
			labelBuilder.append(item.getAttributeType().getCode());
			if (item.getAttribute() != null)
			{
				// A qualifier is added only after a type code; for example, export id "color",
				// type code "Product" and qualifier "name" give "color Product:name".
				labelBuilder.append(":").append(item.getAttribute().getQualifier());
			}
		}
		return labelBuilder.toString();
	}

	@Override
	protected String getItemLabel(Hyend2DimensionModel item, String languageIso)
	{
		return getItemLabel(item);
	}

	@Override
	protected String getItemDescription(Hyend2DimensionModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(Hyend2DimensionModel item, String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2DimensionModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2DimensionModel item, String languageIso)
	{
		return null;
	}

}
