package de.hybris.platform.servicelayer.dto.converter;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContextImpl;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Set;


/**
 * Fills a model from another of its type: the target takes each single-language attribute value that the source's type
 * stores (not its PK, times and type), and reads its localized values from the source until it is given its own
 * ({@link ItemModelContextImpl#setAttributeProvider}).
 */
public class GenericConverter<SOURCE, TARGET> implements Converter<SOURCE, TARGET>
{
	private static final Set<String> SKIPPED = Set.of("pk", "creationtime", "modifiedtime", "itemtype");

	/**
	 * @throws ConversionException
	 *            always: the converter fills a given target only
	 */
	@Override
	public TARGET convert(final SOURCE source) throws ConversionException
	{
		throw new ConversionException("the generic converter fills a given target only");
	}

	@Override
	public TARGET convert(final SOURCE source, final TARGET prototype) throws ConversionException
	{
		if (!(source instanceof AbstractItemModel) || !(prototype instanceof AbstractItemModel))
		{
			throw new ConversionException("the generic converter fills a model from a model");
		}
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final ItemModelContextImpl sourceContext = (ItemModelContextImpl) ModelContextUtils
				.getItemModelContext((AbstractItemModel) source);
		for (final AttributeDescriptor descriptor : TypeManager.getInstance().getComposedType(sourceContext.getItemType())
				.getAttributeDescriptorsIncludingPrivate())
		{
			if (descriptor.isProperty() && !descriptor.isLocalized() && !SKIPPED.contains(descriptor.getQualifier()))
			{
				modelService.setAttributeValue(prototype, descriptor.getQualifier(),
						modelService.getAttributeValue(source, descriptor.getQualifier()));
			}
		}
		((ItemModelContextImpl) ModelContextUtils.getItemModelContext((AbstractItemModel) prototype))
				.setAttributeProvider(sourceContext.getAttributeProvider());
		return prototype;
	}
}
