/*
 * Builds a classification system version with one class, a product in a separate staged catalog,
 * and ProductFeature items that link the product to classification attributes. It then checks
 * which values the resolver returns for an attribute. Most items are created generically by type
 * code through item(), which sets attribute/value pairs and saves. Features reach an attribute
 * only through a ClassAttributeAssignment of the class, and the test shows that features without
 * one are ignored. The result is ordered by valuePosition, and attribute value items come back as
 * their localized name.
 */
package de.hybris.platform.oblarix.resolvers.impl;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.classification.ClassificationAttributeModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.oblarix.items.IndexOperation;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;


/**
 * The hyend2 export's classification property (the resolver bean that an index schema names): a product's values of a
 * classification attribute, in their positions, a classification attribute value by its name; the values of other
 * attributes and untyped features don't count.
 */
public class ClassificationPropertyResolverTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private ClassificationPropertyResolver resolver;
	/**
	 * Classification system version that every attribute, value, class and assignment of the tests
	 * belongs to.
	 */
	private CatalogVersionModel system;
	private ItemModel sizeClass;
	private ProductModel product;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		resolver = (ClassificationPropertyResolver) Registry.getApplicationContext().getBean("classificationPropertyResolver");
		// Created by type code, and the casts show that ClassificationSystem and
		// ClassificationSystemVersion are subtypes of Catalog and CatalogVersion.
		final CatalogModel classificationSystem = (CatalogModel) modelService.create("ClassificationSystem");
		classificationSystem.setId("hyClassification");
		modelService.save(classificationSystem);
		system = (CatalogVersionModel) modelService.create("ClassificationSystemVersion");
		system.setCatalog(classificationSystem);
		system.setVersion("1.0");
		modelService.save(system);
		sizeClass = item("ClassificationClass", "code", "hyApparel", "catalogVersion", system);
		product = modelService.create(ProductModel.class);
		product.setCode("hyShirt");
		// The product lives in its own Staged version of "hyCatalog", not in the classification
		// system.
		product.setCatalogVersion((CatalogVersionModel) item("CatalogVersion", "catalog", item("Catalog", "id", "hyCatalog"),
				"version", "Staged"));
		modelService.save(product);
	}

	/**
	 * values alternate attribute name and value, and the item is saved once after all are set; an
	 * odd count fails on values[i + 1] with ArrayIndexOutOfBoundsException. Example: ("code",
	 * "hyApparel", "catalogVersion", system) sets two attributes.
	 */
	private ItemModel item(final String type, final Object... values)
	{
		final ItemModel item = modelService.create(type);
		for (int i = 0; i < values.length; i += 2)
		{
			modelService.setAttributeValue(item, (String) values[i], values[i + 1]);
		}
		modelService.save(item);
		return item;
	}

	private ClassificationAttributeModel attribute(final String code)
	{
		return (ClassificationAttributeModel) item("ClassificationAttribute", "code", code, "systemVersion", system);
	}

	private ItemModel assignment(final ClassificationAttributeModel attribute)
	{
		// Ties the attribute to the one class sizeClass within the same system version.
		return item("ClassAttributeAssignment", "classificationClass", sizeClass, "classificationAttribute", attribute,
				"systemVersion", system);
	}

	private void feature(final ItemModel assignment, final String qualifier, final int position, final Object value)
	{
		// Each call stores one value of the product; valuePosition orders several values that
		// share a qualifier and an assignment.
		item("ProductFeature", "product", product, "qualifier", qualifier, "classificationAttributeAssignment", assignment,
				"valuePosition", Integer.valueOf(position), "value", value);
	}

	@Test
	public void resolvesTheProductsValuesOfTheAttribute()
	{
		final ClassificationAttributeModel size = attribute("size");
		final ClassificationAttributeModel color = attribute("color");
		final ItemModel sizeAssignment = assignment(size);
		final ItemModel red = item("ClassificationAttributeValue", "code", "red", "systemVersion", system);
		final LanguageModel english = modelService.create(LanguageModel.class);
		modelService.setAttributeValue(english, "isocode", "en");
		modelService.save(english);
		((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).setCurrentLanguage(english);
		// the name in the session's language, which the export context names
		modelService.setAttributeValue(red, "name", "Red");
		modelService.save(red);
		// XL at position 1 is saved before L at position 0, so the expected ["L", "XL"] shows
		// ordering by position, not by creation.
		feature(sizeAssignment, "hyApparel.size", 1, "XL");
		feature(sizeAssignment, "hyApparel.size", 0, "L");
		// The color value is a ClassificationAttributeValue item, and the resolver returns its
		// name "Red", not its code "red".
		feature(assignment(color), "hyApparel.color", 0, red);
		// Has the size qualifier but no assignment, and "untyped" doesn't appear in the size
		// result.
		feature(null, "hyApparel.size", 2, "untyped");

		final ExportContext context = new ExportContext(Locale.ENGLISH, IndexOperation.BASELINE);
		assertEquals(Arrays.asList("L", "XL"), resolver.resolve(context, product, size));
		assertEquals(Collections.singletonList("Red"), resolver.resolve(context, product, color));
		// An attribute with no assignment and no features resolves to an empty list, not null.
		assertEquals(Collections.emptyList(), resolver.resolve(context, product, attribute("weight")));
	}
}
