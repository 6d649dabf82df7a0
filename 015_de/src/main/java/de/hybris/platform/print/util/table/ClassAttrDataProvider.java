/*
 * Builds a flat list of classification data for one product, to be shown along a table axis. init
 * reads the product parameter and, through computeClassAttrList, walks the classes that provide
 * features to it. Each class is added as one holder, followed by one holder for each attribute
 * assignment that class declares. getSize and getDataAt read that list; before init, or with no
 * product, they behave as for an empty list.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.jalo.table.AxisEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.util.localization.Localization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A AxisDataProvider that provides class attributes of a product. Can be used only for Product and subtypes.
 * 
 */
public class ClassAttrDataProvider implements AxisDataProvider
{

	/**
	 * Set only by init. Class holders and attribute holders are interleaved, each class directly
	 * before its own attributes.
	 */
	private List<ClassAttrHolder> data;
	private List<ParameterDescriptor> params;

	/**
	 * Names of the parameters that can be configured
	 * 
	 */
	public class Param
	{
		public final static String PRODUCT = "product";
	}

	@Override
	public Object getDataAt(final int idx)
	{
		// Indexes at or past the size give null.
		return (data != null && idx < data.size()) ? data.get(idx) : null;
	}

	@Override
	public Class getDataType()
	{
		return ClassAttrHolder.class;
	}

	@Override
	public String getDisplayName()
	{
		return Localization.getLocalizedString("print.axisdataprovider.classattrdataprovider");
	}

	@Override
	public List<ParameterDescriptor> getParameters()
	{
		if (params == null)
		{
			params = new ArrayList(1);
			// The product parameter is typed by the Product composed type's code and has global
			// scope; the list is built once and cached.
			params.add(new ParameterDescriptor(Param.PRODUCT, "print.classattrdataprovider.param.product", getProductType()
					.getCode(), ParameterDescriptor.Scope.GLOBAL));
		}
		return params;
	}

	@Override
	public int getSize()
	{
		return (data == null) ? 0 : data.size();
	}

	@Override
	public void init(final TableBlock table, final AxisEntry axis, final Map<String, Object> params)
	{
		final Product product = (Product) params.get(Param.PRODUCT);
		// A missing product gives the shared empty list instead of a computed one.
		data = (product == null) ? Collections.EMPTY_LIST : computeClassAttrList(product);
	}

	private List<ClassAttrHolder> computeClassAttrList(final Product product)
	{
		// Example: class A declaring width and height, then class B declaring none, gives [A,
		// width, height, B].
		final List<ClassAttrHolder> caHolders = new ArrayList<ClassAttrHolder>();
		// loop over all classes
		for (final ClassificationClass cc : getClassificationClasses(product))
		{
			// add classification class also to list
			caHolders.add(new ClassAttrHolder(product, cc));
			// loop over all class attributes of a class
			for (final ClassAttributeAssignment ass : cc.getDeclaredClassificationAttributeAssignments())
			{
				caHolders.add(new ClassAttrHolder(product, ass));
			}
		}
		return caHolders;
	}

	private Set<ClassificationClass> getClassificationClasses(final Product product)
	{
		// Starts empty, so a product with no classification classes gives no rows.
		Set<ClassificationClass> classificationClasses = Collections.EMPTY_SET;
		// test if the provided product is a classifiable item
		if (!CatalogManager.getInstance().getClassificationClasses(product).isEmpty())
		{
			try
			{
				// The classes come from the typed feature container; the first lookup only tests
				// whether there are any.
				final FeatureContainer typedContainer = FeatureContainer.loadTyped(product);
				classificationClasses = typedContainer.getFeatureProvidingClasses();
			}
			catch (final JaloInvalidParameterException e)
			{
				// A product whose typed container cannot be loaded gives no rows instead of
				// failing init.
				classificationClasses = Collections.EMPTY_SET;
			}
		}
		return classificationClasses;
	}

	private ComposedType getProductType()
	{
		try
		{
			// A failed type lookup is rethrown unchecked as JaloSystemException, so getParameters
			// declares no checked exception.
			return TypeManager.getInstance().getComposedType(Product.class);
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new JaloSystemException(e);
		}
	}
}
