/*
 * Labels precedence rules as an arrow between two dimension labels, handing each side to an
 * injected dimension label provider. setDimensionLabelProvider must be called before any label is
 * requested.
 */
package de.hybris.platform.hyend2.ui.labels;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.hyend2.model.Hyend2PrecedenceRuleModel;

public class Hyend2PrecedenceRuleLabelProvider extends AbstractModelLabelProvider<Hyend2PrecedenceRuleModel>
{
	/**
	 * Set only through the setter; while it is null, getItemLabel throws a NullPointerException.
	 */
	private Hyend2DimensionLabelProvider dimensionLabelProvider;

	@Override
	protected String getItemLabel(Hyend2PrecedenceRuleModel item)
	{
		// Calling the other provider's protected getItemLabel is allowed because both classes are
		// in the same package.
		StringBuilder labelBuilder = new StringBuilder(String.valueOf(dimensionLabelProvider.getItemLabel(item.getFromDimension())));
		// For example, dimensions labelled "color " and "size " give "color  -> size "; the extra
		// spaces come from the dimension labels' trailing space.
		labelBuilder.append(" -> ").append(dimensionLabelProvider.getItemLabel(item.getTo()));
		return labelBuilder.toString();

	}

	@Override
	protected String getItemLabel(Hyend2PrecedenceRuleModel item, String languageIso)
	{
		return getItemLabel(item);
	}

	@Override
	protected String getItemDescription(Hyend2PrecedenceRuleModel item)
	{
		return null;
	}

	@Override
	protected String getItemDescription(Hyend2PrecedenceRuleModel item, String languageIso)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2PrecedenceRuleModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(Hyend2PrecedenceRuleModel item, String languageIso)
	{
		return null;
	}

	public void setDimensionLabelProvider(Hyend2DimensionLabelProvider dimensionLabelProvider)
	{
		this.dimensionLabelProvider = dimensionLabelProvider;
	}


}
