/*
 * Tests the category tree populator against Mockito mocks of the catalog service, permission
 * facade and label service. Catalog, catalog version and category models are mocks built by helper
 * methods into one catalog with two versions, each holding a grid of root categories and
 * subcategories. The tests walk the tree through getChildren, check child counts, parent links and
 * generated ids, and check that a maxDepth parameter on the root context cuts off expansion at the
 * expected level.
 */
package de.hybris.platform.platformbackoffice.explorertree.populators;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.cockpitng.core.context.CockpitContext;
import com.calvitro.cockpitng.core.context.impl.DefaultCockpitContext;
import com.calvitro.cockpitng.dataaccess.facades.permissions.PermissionFacade;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.tree.node.DynamicNode;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.fest.assertions.Assertions;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InjectMocks;
import org.mockito.Matchers;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class DynamicCategoryNodePopulatorTest
{

	@Mock
	private CatalogService catalogService;
	@Mock
	private PermissionFacade permissionFacade;
	@Mock
	private LabelService labelService;
	@InjectMocks
	private DynamicCategoryNodePopulator dynamicNodePopulator;

	@Before
	public void setUp()
	{
		// Must run before the stubbing below, since it creates the mocks and injects them into the
		// populator through its setters or fields.
		MockitoAnnotations.initMocks(this);
		// Makes each category's label equal to its mocked name, so ids and names are predictable.
		Mockito.when(labelService.getObjectLabel(Matchers.any(CategoryModel.class)))
				.thenAnswer(a -> ((CategoryModel) a.getArguments()[0]).getName());
		// Every item is readable, so the permission filter removes nothing and counts match the
		// built structure.
		Mockito.when(permissionFacade.canReadInstance(Matchers.any())).thenReturn(true);
	}

	@Test
	public void testCreateDynamicCategoryNode()
	{
		final CatalogModel catalog = createCatalogModel("default");
		final CatalogVersionModel online = createCatalogVersion("online", createCategoryStructure(5, 10));
		final CatalogVersionModel staged = createCatalogVersion("staged", createCategoryStructure(12, 22));
		// A linked set keeps insertion order, so child 0 is online and child 1 is staged.
		final Set<CatalogVersionModel> versions = Sets.newLinkedHashSet();
		versions.add(online);
		versions.add(staged);

		Mockito.when(catalog.getCatalogVersions()).thenReturn(versions);

		Mockito.when(catalogService.getAllCatalogs()).thenReturn(Lists.newArrayList(catalog));

		// Built as a root node, so its first expansion asks the catalog service for all catalogs.
		final DynamicNode dynamicNode = new DynamicNode("test", true, dynamicNodePopulator, BigInteger.TEN);
		dynamicNode.setName("test");

		Assertions.assertThat(dynamicNode.getChildren()).isNotEmpty();
		Assertions.assertThat(dynamicNode.getChildren()).hasSize(1);

		final DynamicNode catalogNode = (DynamicNode) dynamicNode.getChildren().get(0);
		Assertions.assertThat(catalogNode.getChildren()).isNotEmpty();
		Assertions.assertThat(catalogNode.getChildren()).hasSize(2);
		Assertions.assertThat(catalogNode.getParent()).isEqualTo(dynamicNode);

		final DynamicNode onlineNode = (DynamicNode) catalogNode.getChildren().get(0);
		final DynamicNode stagedNode = (DynamicNode) catalogNode.getChildren().get(1);
		Assertions.assertThat(onlineNode.getParent()).isEqualTo(catalogNode);
		// Root id "test" and catalog id "test_default" form the prefix "test_test_default_", then
		// the version label "online" is appended.
		Assertions.assertThat(onlineNode.getId()).isEqualTo("test_test_default_online");

		Assertions.assertThat(stagedNode.getParent()).isEqualTo(catalogNode);
		Assertions.assertThat(stagedNode.getId()).isEqualTo("test_test_default_staged");

		final List<NavigationNode> onlineCategoryNodes = onlineNode.getChildren();
		final List<NavigationNode> stagedCategoryNodes = stagedNode.getChildren();

		Assertions.assertThat(onlineCategoryNodes).hasSize(5);
		Assertions.assertThat(stagedCategoryNodes).hasSize(12);

		// Online's first root category has 10 subcategories; staged's second has 22, as built by
		// createCategoryStructure.
		Assertions.assertThat(onlineCategoryNodes.get(0).getChildren()).hasSize(10);
		Assertions.assertThat(stagedCategoryNodes.get(1).getChildren()).hasSize(22);
	}

	@Test
	public void testMaxDepthEqual2()
	{
		final CatalogModel catalog = createCatalogModel("default");
		final CatalogVersionModel online = createCatalogVersion("online", createCategoryStructure(5, 10));
		final CatalogVersionModel staged = createCatalogVersion("staged", createCategoryStructure(12, 22));
		final Set<CatalogVersionModel> versions = Sets.newLinkedHashSet();
		versions.add(online);
		versions.add(staged);

		Mockito.when(catalog.getCatalogVersions()).thenReturn(versions);

		Mockito.when(catalogService.getAllCatalogs()).thenReturn(Lists.newArrayList(catalog));

		final DynamicNode dynamicNode = new DynamicNode("test", true, dynamicNodePopulator, BigInteger.TEN);
		dynamicNode.setName("test");
		final CockpitContext ctx = new DefaultCockpitContext();
		// Root with "2": catalogs get "1", versions get "0", so versions return no categories.
		ctx.setParameter(DynamicCategoryNodePopulator.CTX_MAX_DEPTH, "2");
		dynamicNode.setContext(ctx);

		Assertions.assertThat(dynamicNode.getChildren()).hasSize(1);
		Assertions.assertThat(dynamicNode.getChildren().get(0).getChildren()).hasSize(2);
		// The online version node has maxDepth "0" and so no children despite having 5 root
		// categories.
		Assertions.assertThat(dynamicNode.getChildren().get(0).getChildren().get(0).getChildren()).hasSize(0);
	}

	@Test
	public void testMaxDepthEqual3()
	{
		final CatalogModel catalog = createCatalogModel("default");
		final CatalogVersionModel online = createCatalogVersion("online", createCategoryStructure(5, 10));
		final CatalogVersionModel staged = createCatalogVersion("staged", createCategoryStructure(12, 22));
		final Set<CatalogVersionModel> versions = Sets.newLinkedHashSet();
		versions.add(online);
		versions.add(staged);

		Mockito.when(catalog.getCatalogVersions()).thenReturn(versions);

		Mockito.when(catalogService.getAllCatalogs()).thenReturn(Lists.newArrayList(catalog));

		final DynamicNode dynamicNode = new DynamicNode("test", true, dynamicNodePopulator, BigInteger.TEN);
		dynamicNode.setName("test");
		final CockpitContext ctx = new DefaultCockpitContext();
		// With "3", catalogs get "2", versions "1", categories "0", so root categories appear but
		// their subcategories do not.
		ctx.setParameter(DynamicCategoryNodePopulator.CTX_MAX_DEPTH, "3");
		dynamicNode.setContext(ctx);

		Assertions.assertThat(dynamicNode.getChildren().get(0).getChildren().get(0).getChildren()).hasSize(5);
		Assertions.assertThat(dynamicNode.getChildren().get(0).getChildren().get(0).getChildren().get(0).getChildren()).hasSize(0);
	}

	/**
	 * The mocked name becomes the catalog node's label and the last part of its id.
	 */
	protected CatalogModel createCatalogModel(final String catalogName)
	{
		final CatalogModel catalogModel = Mockito.mock(CatalogModel.class);
		Mockito.when(catalogModel.getName()).thenReturn(catalogName);
		return catalogModel;
	}

	/**
	 * The version string becomes the version node's label; the list supplies its root categories.
	 */
	protected CatalogVersionModel createCatalogVersion(final String versionName, final List<CategoryModel> rootCategories)
	{
		final CatalogVersionModel cvm = Mockito.mock(CatalogVersionModel.class);
		Mockito.when(cvm.getVersion()).thenReturn(versionName);
		Mockito.when(cvm.getRootCategories()).thenReturn(rootCategories);
		return cvm;
	}

	/**
	 * Root categories are named "0", "1", ... and subcategories "i.j"; for example (5, 10) gives 5
	 * roots with 10 children each, 55 categories in all.
	 */
	protected List<CategoryModel> createCategoryStructure(final int numOfRootCategories, final int numOfSubCategories)
	{
		final List<CategoryModel> categories = new ArrayList<>();
		for (int i = 0; i < numOfRootCategories; i++)
		{
			final List<CategoryModel> subcategories = new ArrayList<>();
			for (int j = 0; j < numOfSubCategories; j++)
			{
				// Subcategories get null children, which createDynamicNodes treats as empty.
				subcategories.add(createCategory(String.format("%s.%s", i, j), null));
			}
			categories.add(createCategory(String.valueOf(i), subcategories));
		}
		return categories;
	}

	/**
	 * Only getName and getCategories are stubbed, the two calls the populator and the label stub
	 * make on a category.
	 */
	protected CategoryModel createCategory(final String categoryName, final List<CategoryModel> subCategories)
	{
		final CategoryModel cm = Mockito.mock(CategoryModel.class);
		Mockito.when(cm.getName()).thenReturn(categoryName);
		Mockito.when(cm.getCategories()).thenReturn(subCategories);
		return cm;
	}

}
