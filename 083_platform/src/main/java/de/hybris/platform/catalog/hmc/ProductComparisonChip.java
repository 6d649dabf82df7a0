/*
 * Holds the state behind a product comparison table. The constructor loads one typed feature
 * container per product and caches them, and the getters give the JSP its rows (class attribute
 * assignments) and cell texts. Rows begin with the comparable assignments of the given
 * classification class, then add those of each product's own classification classes, skipping
 * duplicates. Page events open a product in an editor or toggle the master product, the chip's
 * only mutable field.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.util.Feature;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.core.PK;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chip, that shows all features of selected products. It shows also common
 * features of the shared super classification class
 */
public class ProductComparisonChip extends AbstractChip
{
	private static final String JSP_URI = "/ext/catalog/productComparisonChip.jsp";

	/**
	 * Event keys read by processEvents; the value of each is a list whose first element is a
	 * product PK string.
	 */
	public static final String OPEN_PRODUCT = "openproduct";
	public static final String SET_MASTER_PRODUCT = "setmasterproduct";

	private final List<Product> products;
	/**
	 * Products whose features failed to load have no entry, and getValue then reports no attribute
	 * for them.
	 */
	private final Map<Product, FeatureContainer> featureContainers;
	private final ClassificationClass cclass;
	/**
	 * Null means no master product is selected.
	 */
	private Product masterProduct;


	public ProductComparisonChip(final Chip parent, final List<Product> products, final ClassificationClass cclass)
	{
		super(DisplayState.getCurrent(), parent);


		this.products = products;
		this.cclass = cclass;
		this.featureContainers = new HashMap<Product, FeatureContainer>();

		// A product listed twice maps to the same key, so only its last loaded container is kept.
		for (final Product product : products)
		{
			try
			{
				this.featureContainers.put(product, FeatureContainer.loadTyped(product));
			}
			catch (final JaloInvalidParameterException e)
			{
				// products whose features cannot be loaded get no container
			}
		}
	}

	@Override
	public String getJSPURI()
	{
		return JSP_URI;
	}

	@Override
	public void processEvents(final Map events)
	{
		if (events.containsKey(OPEN_PRODUCT))
		{
			// Any failure, such as an unparsable PK or a missing context, is printed and otherwise
			// ignored.
			final String pk = (String) ((List) events.get(OPEN_PRODUCT)).get(0);
			try
			{
				HMCHelper.getHMCContextFor(this).openItem(getJaloSession().getItem(PK.parse(pk)), false);
			}
			catch (final Exception e)
			{
				e.printStackTrace();
			}
		}

		if (events.containsKey(SET_MASTER_PRODUCT))
		{
			final String pk_string = (String) ((List) events.get(SET_MASTER_PRODUCT)).get(0);
			try
			{
				final Product product = (Product) getJaloSession().getItem(PK.parse(pk_string));
				// Choosing the current master clears it, and choosing any other product makes it
				// the master. A non-product item fails the cast and ends up in the catch below.
				if (product.equals(getMasterProduct()))
				{
					this.setMasterProduct(null);
				}
				else
				{
					this.setMasterProduct(product);
				}
			}
			catch (final Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	public boolean isMasterProduct(final Product product)
	{
		// Returns false while no master is set; the product argument must be non-null.
		return product.equals(this.masterProduct);
	}

	public Collection<ClassAttributeAssignment> getClassAssignments()
	{
		// A list with a contains check removes duplicates while keeping first-seen order, with the
		// given class's assignments first.
		final List<ClassAttributeAssignment> allAttributeAssignments = new ArrayList();

		// The classification class must be non-null, since its assignments are read directly.
		allAttributeAssignments.addAll(getClassAssigmentsForClass(getClassificationClass()));

		for (final Product p : getProducts())
		{
			for (final ClassificationClass cc : CatalogManager.getInstance().getClassificationClasses(p))
			{
				for (final ClassAttributeAssignment caa : getClassAssigmentsForClass(cc))
				{
					if (!allAttributeAssignments.contains(caa))
					{
						allAttributeAssignments.add(caa);
					}
				}
			}
		}
		return allAttributeAssignments;
	}

	protected Collection<ClassAttributeAssignment> getClassAssigmentsForClass(final ClassificationClass cclass)
	{
		return cclass.getComparableAttributeAssignments();
	}

	public String getAttributeName(final ClassAttributeAssignment assignment)
	{
		// Falls back from the attribute name to its code, then to the localized "notdefined" text.
		String retVal = assignment.getClassificationAttribute().getName();
		if (retVal == null)
		{
			retVal = assignment.getClassificationAttribute().getCode();
		}
		if (retVal == null)
		{
			retVal = getLocalizedString("notdefined");
		}
		return retVal;
	}

	public String getValue(final ClassAttributeAssignment assignment, final Product product)
	{
		final FeatureContainer featureContainer = getFeatureContainer(product);
		if (featureContainer != null)
		{
			// Values are joined with ", ", so values 3 and 5 give "3, 5". A feature with no values
			// gives "-".
			final StringBuilder result = new StringBuilder();
			try
			{
				if (featureContainer.hasFeature(assignment))
				{
					final Feature feature = featureContainer.getFeature(assignment);
					for (final Object object : feature.getValuesDirect())
					{
						if (result.length() > 0)
						{
							result.append(", ");
						}
						result.append(object.toString());
					}
					if (result.length() == 0)
					{
						result.append("-");
					}
					return result.toString();
				}
				else
				{
					// A missing container, a missing feature or a load exception all produce the
					// same localized text.
					return getLocalizedString("no.class.attribute.for.this.product");
				}
			}
			catch (final JaloInvalidParameterException e)
			{
				e.printStackTrace();
				return getLocalizedString("no.class.attribute.for.this.product");
			}
		}
		return getLocalizedString("no.class.attribute.for.this.product");
	}

	protected FeatureContainer getFeatureContainer(final Product product)
	{
		return featureContainers.get(product);
	}

	public List<Product> getProducts()
	{
		return products;
	}

	public ClassificationClass getClassificationClass()
	{
		return cclass;
	}

	public Product getMasterProduct()
	{
		return masterProduct;
	}

	public void setMasterProduct(final Product masterProduct)
	{
		this.masterProduct = masterProduct;
	}
}
