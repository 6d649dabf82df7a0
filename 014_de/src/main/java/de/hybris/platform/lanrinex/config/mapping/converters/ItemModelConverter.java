/*
 * Lets Orika map an ItemModel attribute by fetching the item again through the ModelService by its
 * primary key, instead of copying fields. canConvert accepts ItemModel or any subtype on both
 * sides, and setModelService must run before convert.
 */
package de.hybris.platform.lanrinex.config.mapping.converters;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.lanrinex.config.mapping.FacetSearchConfigMapping;

import ma.glasnost.orika.CustomConverter;
import ma.glasnost.orika.metadata.Type;

import org.springframework.beans.factory.annotation.Required;

/**
 * Orika converter to map attributes on {@link ItemModel} using Model Service retrieval.
 */
@FacetSearchConfigMapping
public class ItemModelConverter extends CustomConverter<ItemModel, ItemModel>
{

	private ModelService modelService;

	@Override
	public boolean canConvert(final Type<?> sourceType, final Type<?> destinationType)
	{
		if (this.sourceType.isAssignableFrom(sourceType) && this.destinationType.isAssignableFrom(destinationType))
		{
			return true;
		}
		return false;
	}

	@Override
	public ItemModel convert(final ItemModel source, final Type<? extends ItemModel> destinationType)
	{
		// The destinationType argument is not used, so the result is whatever the service returns
		// for that PK.
		return modelService.get(source.getPk());
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
