/*
 * Supplies the variant attribute descriptors of a base product's variant type as the entries of a
 * table axis. The base product comes from the parameter map passed to init under the key that
 * getParameters declares. Until init runs, the provider reports size 0 and returns null for every
 * index. If the parameter is missing or is not a base product, init stores an empty list.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.variants.jalo.VariantAttributeDescriptor;
import de.hybris.platform.variants.jalo.VariantType;
import de.hybris.platform.variants.jalo.VariantsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VariantAttributesDataProvider implements AxisDataProvider
{

	private List<VariantAttributeDescriptor> data;
	private List<ParameterDescriptor> params;

	/**
	 * Holds the key under which init expects the base product in its parameter map.
	 */
	public class Param
	{
		public final static String BASE_PRODUCT = "baseProduct";
	}

	public VariantAttributesDataProvider()
	{
	}

	@Override
	public int getSize()
	{
		return (data == null) ? 0 : data.size();
	}

	@Override
	public Object getDataAt(int index)
	{
		// An index at or past the end yields null; a negative index is passed on to List.get,
		// which throws.
		return (data != null && index < data.size()) ? data.get(index) : null;
	}

	@Override
	public Class getDataType()
	{
		return VariantAttributeDescriptor.class;
	}

	@Override
	public String getDisplayName()
	{
		return Localization.getLocalizedString("print.axisdataprovider.variantattributes");
	}

	@Override
	public List<ParameterDescriptor> getParameters()
	{
		// The descriptor list is built once on first call and the same list is returned
		// afterwards.
		if (params == null)
		{
			params = new ArrayList<ParameterDescriptor>(1);
			params.add(new ParameterDescriptor(Param.BASE_PRODUCT, "print.variantattributesdataprovider.param.baseproduct",
					"Product", ParameterDescriptor.Scope.GLOBAL));
		}
		return params;
	}

	@Override
	public void init(TableBlock table, AxisEntry axis, Map<String, Object> params)
	{
		boolean isBaseProduct = false;
		VariantType type = null;

		// The parameter value is cast directly, so a non-Product value throws ClassCastException.
		final Product base = (Product) params.get(Param.BASE_PRODUCT);
		if (base != null)
		{
			isBaseProduct = VariantsManager.getInstance().isBaseProduct(base);
			if (isBaseProduct)
			{
				type = VariantsManager.getInstance().getVariantType(base);
			}
		}
		// Descriptors are copied into a new list; a base product without a variant type also
		// leaves the list empty.
		data = (type != null && isBaseProduct) ? new ArrayList<VariantAttributeDescriptor>(type.getVariantAttributes())
				: new ArrayList<VariantAttributeDescriptor>();
	}
}
