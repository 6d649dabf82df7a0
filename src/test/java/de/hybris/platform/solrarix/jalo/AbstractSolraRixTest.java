/*
 * Gives the SolraRix tests three products in one catalog version, created before each test, plus
 * static helpers that build Jalo items from attribute maps. createProducts fetches modelService
 * first, because product and the subclasses use it. The catalog and version are saved together
 * before any product refers to the version.
 */
package de.hybris.platform.solrarix.jalo;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;


/**
 * The base of the advanced saved query's tests: three products (codes asqAlpha, ASQBeta, otherProduct; EANs 111, 222,
 * 333) in a catalog version.
 */
public abstract class AbstractSolraRixTest extends HybrisJUnit4TransactionalTest
{
	protected ModelService modelService;
	protected CatalogVersionModel version;

	@Before
	public void createProducts()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("asqTestCatalog");
		version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Staged");
		modelService.saveAll(catalog, version);
		product("asqAlpha", "111");
		product("ASQBeta", "222");
		product("otherProduct", "333");
	}

	private void product(final String code, final String ean)
	{
		final ProductModel product = modelService.create(ProductModel.class);
		product.setCode(code);
		product.setCatalogVersion(version);
		modelService.save(product);
		// The ean is set through the generic setter after the product's first save, so each
		// product is saved twice.
		modelService.setAttributeValue(product, "ean", ean);
		modelService.save(product);
	}

	/**
	 * Passes the map straight to the composed type named by type, with no check on the attribute
	 * names.
	 */
	protected static Item create(final String type, final Map<String, Object> values) throws Exception
	{
		return TypeManager.getInstance().getComposedType(type).newInstance(values);
	}

	/**
	 * Pairs the arguments in order, so values("code", "asq") gives {code=asq}. An odd count throws
	 * ArrayIndexOutOfBoundsException at keysAndValues[i + 1], and a non-String name throws
	 * ClassCastException.
	 */
	protected static Map<String, Object> values(final Object... keysAndValues)
	{
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			values.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return values;
	}

}
