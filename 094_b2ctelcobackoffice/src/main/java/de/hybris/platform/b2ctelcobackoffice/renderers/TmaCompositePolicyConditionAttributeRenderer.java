/*
 * Fills a list cell with one configurable attribute of a composite policy condition. render reads
 * the attribute named by the injected attributeName through ModelService's generic attribute
 * access. It then turns the value into text with the cockpit LabelService. Rows that are not
 * composite conditions get the localized not-applicable label instead, so one class can serve
 * several columns, each bean set to a different attribute name.
 */
package de.hybris.platform.b2ctelcobackoffice.renderers;

import com.calvitro.cockpitng.core.config.impl.jaxb.listview.ListColumn;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.widgets.common.AbstractWidgetComponentRenderer;

import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Listcell;

/**
 * Renderer for attributes for {@link TmaCompositePolicyConditionModel}
 */
public class TmaCompositePolicyConditionAttributeRenderer
		extends AbstractWidgetComponentRenderer<Listcell, ListColumn, Object>
{
	private static final String FIELD_NOT_APPLICABLE_LABEL = "data.notapplicable";

	/**
	 * Attribute qualifier read on every row; it must name an attribute of
	 * TmaCompositePolicyConditionModel and is set through Spring before rendering.
	 */
	private String attributeName;
	private ModelService modelService;
	private LabelService labelService;

	@Override
	public void render(final Listcell listcell, final ListColumn listColumn, final Object object, final DataType dataType,
			final WidgetInstanceManager widgetInstanceManager)
	{
		// Also false for a null row, which therefore shows the not-applicable label.
		if (object instanceof TmaCompositePolicyConditionModel)
		{
			final TmaCompositePolicyConditionModel compositePolicyCondition = (TmaCompositePolicyConditionModel) object;
			final Object compositeConditionAttributeValue = this.getModelService()
					.getAttributeValue(compositePolicyCondition, this.getAttributeName());
			// Whatever the attribute holds, whether a string, an enum or another item, is passed
			// to LabelService as is, and its label becomes the cell text.
			listcell.setLabel(this.getLabelService().getObjectLabel(compositeConditionAttributeValue));
		}
		else
		{
			listcell.setLabel(Labels.getLabel(FIELD_NOT_APPLICABLE_LABEL));
		}
	}

	protected String getAttributeName()
	{
		return attributeName;
	}

	@Required
	public void setAttributeName(final String attributeName)
	{
		this.attributeName = attributeName;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected LabelService getLabelService()
	{
		return labelService;
	}

	@Required
	public void setLabelService(final LabelService labelService)
	{
		this.labelService = labelService;
	}

}
