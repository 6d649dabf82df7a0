/*
 * Before each test, an ImpEx script imports a catalog, two products, three warehouses and three
 * stock levels of the shirt; the tests then query the stock service and the stock level DAO from
 * the application context. The shirt has 5 available with 2 reserved in the north, 4 with none
 * reserved in the south, and 1 with 3 reserved in the east. The hat has no stock level at all.
 */
package de.hybris.platform.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.ordersplitting.WarehouseService;
import de.hybris.platform.ordersplitting.model.StockLevelModel;
import de.hybris.platform.ordersplitting.model.WarehouseModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.stock.exception.StockLevelNotFoundException;
import de.hybris.platform.stock.impl.StockLevelDao;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;


/**
 * Answers stock questions from the stock levels of warehouses, through the started tenant's stock service and stock
 * level DAO, as the order-management cart validation asks them.
 */
public class StockServiceTest extends HybrisJUnit4TransactionalTest
{
	private StockService stockService;
	private StockLevelDao stockLevelDao;
	private WarehouseService warehouseService;
	private FlexibleSearchService flexibleSearchService;

	@Before
	public void setUpServices()
	{
		stockService = (StockService) Registry.getApplicationContext().getBean("stockService");
		stockLevelDao = (StockLevelDao) Registry.getApplicationContext().getBean("stockLevelDao");
		warehouseService = (WarehouseService) Registry.getApplicationContext().getBean("warehouseService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		// Stock levels refer to products by code, which is how the hat exists with no level.
		final String script = "INSERT_UPDATE Catalog;id[unique=true]\n;testCatalog\n"
				+ "INSERT_UPDATE CatalogVersion;catalog(id)[unique=true];version[unique=true]\n;testCatalog;Staged\n" //
				+ "INSERT_UPDATE Product;code[unique=true];catalogVersion(catalog(id),version)[default=testCatalog:Staged]\n;shirt\n;hat\n" //
				+ "INSERT_UPDATE Warehouse;code[unique=true]\n;north\n;south\n;east\n" //
				+ "INSERT StockLevel;productCode;warehouse(code);available;reserved\n;shirt;north;5;2\n;shirt;south;4;0\n" //
				+ ";shirt;east;1;3\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	/**
	 * Takes the first product with the code; if there is none, it throws instead of returning
	 * null.
	 */
	private ProductModel product(final String code)
	{
		final List<ProductModel> result = flexibleSearchService.<ProductModel> search(new FlexibleSearchQuery(
				"SELECT {pk} FROM {Product} WHERE {code} = ?code", Collections.singletonMap("code", code))).getResult();
		return result.get(0);
	}

	/**
	 * Looks each warehouse up by code, keeping the order of the codes.
	 */
	private List<WarehouseModel> warehouses(final String... codes)
	{
		return Arrays.stream(codes).map(warehouseService::getWarehouseForCode).toList();
	}

	@Test
	public void theStockServiceAnswersTheStockThatTheWarehousesCanSell()
	{
		// Worked: north 5 − 2 = 3 plus south 4 − 0 = 4 gives 7.
		assertEquals("5 - 2 reserved in the north, 4 in the south", 7,
				stockService.getTotalStockLevelAmount(product("shirt"), warehouses("north", "south")));
		// South 4 plus east 1 − 3 = −2, which counts as 0, gives 4 instead of 2.
		assertEquals("a level that is more reserved than available counts as none", 4,
				stockService.getTotalStockLevelAmount(product("shirt"), warehouses("south", "east")));
	}

	@Test
	public void aProductWithoutStockLevelInTheWarehousesHasNoStock()
	{
		try
		{
			// The hat has no stock level in those warehouses, so the service throws instead of
			// answering 0.
			stockService.getTotalStockLevelAmount(product("hat"), warehouses("north", "south"));
			fail("the hat has no stock level");
		}
		catch (final StockLevelNotFoundException expected)
		{
			// expected
		}
	}

	@Test
	public void reservationsAndReleasesChangeWhatIsAvailable()
	{
		final WarehouseModel north = warehouseService.getWarehouseForCode("north");
		final StockLevelModel level = stockLevelDao.findStockLevel("shirt", north);
		// 5 available less 2 reserved leaves 3.
		assertEquals(Integer.valueOf(3), stockLevelDao.getAvailableQuantity(north, "shirt"));
		// reserve returns the new reserved amount, 2 + 3 = 5, which leaves 5 − 5 = 0 available.
		assertEquals(Integer.valueOf(5), stockLevelDao.reserve(level, 3));
		assertEquals(Integer.valueOf(0), stockLevelDao.getAvailableQuantity(north, "shirt"));
		// Releasing 9 of the 5 reserved stops the reserved amount at 0 instead of letting it go
		// negative.
		assertEquals("no more is released than is reserved", Integer.valueOf(0), stockLevelDao.release(level, 9));
		// The available amount becomes 2 with nothing reserved, so 2 can be sold.
		stockLevelDao.updateActualAmount(level, 2);
		assertEquals(Integer.valueOf(2), stockLevelDao.getAvailableQuantity(north, "shirt"));
		// With at least 3 asked, north's 2 falls short and south's 4 qualifies.
		assertEquals("only the levels of at least the quantity", 1,
				stockLevelDao.findStockLevels("shirt", warehouses("north", "south"), 3).size());
		// The DAO answers null for a missing level, where the stock service throws.
		assertNull(stockLevelDao.findStockLevel("hat", north));
	}
}
