package de.hybris.platform.variants.jalo;

import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The jalo item of the type VariantType.
 */
public class VariantType extends ComposedType
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the attributes that the variants of the type define, in their order
	 */
	@SuppressWarnings("unchecked")
	public List<VariantAttributeDescriptor> getVariantAttributes()
	{
		try
		{
			final Collection<VariantAttributeDescriptor> attributes = (Collection<VariantAttributeDescriptor>) getAttribute(
					"variantAttributes");
			return attributes == null ? new ArrayList<VariantAttributeDescriptor>() : new ArrayList<>(attributes);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the variant attributes of " + getCode(), 0);
		}
	}
}
