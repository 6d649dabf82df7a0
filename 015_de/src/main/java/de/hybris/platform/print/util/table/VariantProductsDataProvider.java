/*
 * Supplies the variant products of a base product as the entries of a table axis. init reads the
 * base product from its parameter map under the key declared by getParameters, and it stores a
 * copy of the product's variants, or an empty list if the product is missing or is not a base
 * product. Before init, getSize returns 0 and getDataAt returns null. The declared parameter's
 * type code is looked up from the type system when the parameter list is first requested.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.util.localization.Localization;
import de.hybris.platform.variants.jalo.VariantProduct;
import de.hybris.platform.variants.jalo.VariantsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VariantProductsDataProvider implements AxisDataProvider 
{

	private List<VariantProduct> data;
	private List<ParameterDescriptor> params;

	/**
	 * Holds the key under which init expects the base product in its parameter map.
	 */
	public class Param 
	{
		public final static String BASE_PRODUCT = "baseProduct";
	}
	
	public VariantProductsDataProvider()
	{
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.print.util.table.AxisDataProvider#getSize()
	 */
	@Override
	public int getSize() 
	{
		return (data==null) ? 0 : data.size();
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.print.util.table.AxisDataProvider#getDataAt(int)
	 */
	@Override
	public Object getDataAt(int index) 
	{
		// Indices at or past the end return null; negative indices reach List.get and throw.
		return (data!=null && index< data.size() ? data.get(index) : null);
	}

	/* (non-Javadoc)
	 * @see de.hybris.platform.print.util.table.AxisDataProvider#getDataType()
	 */
	@Override
	public Class getDataType() 
	{
		return VariantProduct.class;
	} 
	
	@Override
	public String getDisplayName()
	{
		return Localization.getLocalizedString("print.axisdataprovider.variantproducts");
	}
	
	@Override
	public List<ParameterDescriptor> getParameters()
	{
		// Built lazily and cached, so the type lookup through getProductType happens only on the
		// first call.
		if (params==null)
		{
			params = new ArrayList<ParameterDescriptor>(1);
			params.add( new ParameterDescriptor(Param.BASE_PRODUCT, "print.variantproductsdataprovider.param.baseproduct", this.getProductType().getCode(), ParameterDescriptor.Scope.GLOBAL));
		}
		return params;
	}

	/**
	 * Looks up the composed type of the Product class, whose code becomes the declared parameter
	 * type.
	 */
	private ComposedType getProductType()
	{
		return TypeManager.getInstance().getComposedType(de.hybris.platform.jalo.product.Product.class);
	}
	
	@Override
	public void init(TableBlock table, AxisEntry axis, Map<String, Object> params)
	{
		// The value is cast without a check, so a non-Product value throws ClassCastException.
		Product base = (Product) params.get(Param.BASE_PRODUCT);
		boolean isBaseProduct = false;
	
		if ( base != null )
		{
			isBaseProduct = VariantsManager.getInstance().isBaseProduct(base);
		}

		// The variants are copied into a new list, so later changes to that list do not affect the
		// provider's data.
		data = (base != null && isBaseProduct ) ? new ArrayList<VariantProduct>(VariantsManager.getInstance().getVariants(base)) : new ArrayList<VariantProduct>();
	}
}
