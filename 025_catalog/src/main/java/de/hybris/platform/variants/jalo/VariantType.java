package de.hybris.platform.variants.jalo;

import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The jalo item of the type VariantType.
 */
public class VariantType extends ComposedType
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the attributes that the variants of the type define (its attribute descriptors of the type
	 *         VariantAttributeDescriptor, its super types' among them), in the order of their positions (those without
	 *         one last)
	 */
	public List<VariantAttributeDescriptor> getVariantAttributes()
	{
		final List<VariantAttributeDescriptor> attributes = new ArrayList<>();
		for (final AttributeDescriptor descriptor : getAttributeDescriptorsIncludingPrivate())
		{
			if (descriptor instanceof VariantAttributeDescriptor)
			{
				attributes.add((VariantAttributeDescriptor) descriptor);
			}
		}
		attributes.sort(Comparator.comparing(VariantType::position, Comparator.nullsLast(Comparator.naturalOrder())));
		return attributes;
	}

	private static Integer position(final VariantAttributeDescriptor descriptor)
	{
		try
		{
			return (Integer) descriptor.getAttribute("position");
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the position of " + descriptor.getQualifier(), 0);
		}
	}
}
