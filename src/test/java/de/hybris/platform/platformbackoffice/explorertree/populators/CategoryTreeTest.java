/*
 * Starts the back office once, then before each test makes English the current language and
 * creates a catalog named "Shop" with an Online version and three categories: shirts with blue
 * below it, and shoes. root builds a DynamicNode backed by the dynamicCategoryNodePopulator bean
 * and puts the asked maxDepth into its context. child and names walk the children that node hands
 * out and find nodes by their display name. In these tests depth 3 reaches the root categories and
 * depth 4 their sub categories, with the catalog and the version as the levels above.
 */
package de.hybris.platform.platformbackoffice.explorertree.populators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.core.context.impl.DefaultCockpitContext;
import com.calvitro.cockpitng.tree.node.DynamicNode;
import com.calvitro.cockpitng.tree.node.DynamicNodePopulator;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The explorer tree's categories node (bean <code>dynamicCategoryNodePopulator</code>): catalogs, their versions, the
 * versions' root categories and their sub categories, as deep as the node's <code>maxDepth</code> allows.
 */
public class CategoryTreeTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(CategoryTreeTest.class.getClassLoader());
	}

	@Before
	public void setUpCatalog()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final LanguageModel english = modelService.create(LanguageModel.class);
		modelService.setAttributeValue(english, "isocode", "en");
		modelService.save(english);
		((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).setCurrentLanguage(english);
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("treeTestCatalog");
		catalog.setName("Shop");
		modelService.save(catalog);
		final CatalogVersionModel online = modelService.create(CatalogVersionModel.class);
		online.setCatalog(catalog);
		online.setVersion("Online");
		modelService.save(online);
		final CategoryModel shirts = category(online, "shirts");
		final CategoryModel blue = category(online, "blue");
		category(online, "shoes");
		// Making blue a sub category of shirts leaves only shirts and shoes as root categories of
		// the version.
		shirts.setCategories(List.of(blue));
		modelService.save(shirts);
	}

	private CategoryModel category(final CatalogVersionModel version, final String code)
	{
		final CategoryModel category = modelService.create(CategoryModel.class);
		category.setCode(code);
		category.setName(code);
		category.setCatalogVersion(version);
		modelService.save(category);
		return category;
	}

	private static DynamicNode root(final String maxDepth)
	{
		final DynamicNode root = new DynamicNode("categories", true,
				BackofficeSpringUtil.getBean("dynamicCategoryNodePopulator", DynamicNodePopulator.class), BigInteger.TEN);
		final DefaultCockpitContext context = new DefaultCockpitContext();
		// The depth goes in as a string context parameter; each call to root builds a new node
		// with its own context.
		context.setParameter(DynamicCategoryNodePopulator.CTX_MAX_DEPTH, maxDepth);
		root.setContext(context);
		return root;
	}

	private static NavigationNode child(final NavigationNode parent, final String name)
	{
		return parent.getChildren().stream().filter(node -> name.equals(node.getName())).findFirst()
				.orElseThrow(() -> new AssertionError("no node " + name + " below " + parent.getName()));
	}

	private static List<String> names(final List<NavigationNode> nodes)
	{
		// Names are sorted so the assertions do not depend on the order the populator gives.
		return nodes.stream().map(NavigationNode::getName).sorted().collect(Collectors.toList());
	}

	@Test
	public void theTreeListsACatalogsRootCategoriesToTheDepthAsked()
	{
		final NavigationNode version = child(child(root("3"), "Shop"), "Online");
		// The full id is fixed here, so any change in how the populator builds ids fails this
		// check.
		assertEquals("categories_categories_shop_Online", version.getId());
		final List<NavigationNode> roots = version.getChildren();
		assertEquals(List.of("shirts", "shoes"), names(roots));
		// With maxDepth 3, the root categories are listed but have no children, so blue is not
		// shown.
		assertTrue("the depth of 3 ends at the root categories", child(version, "shirts").getChildren().isEmpty());

		// A new root with maxDepth 4 reaches one level further, so shirts now lists blue.
		final NavigationNode deeper = child(child(child(root("4"), "Shop"), "Online"), "shirts");
		assertEquals(List.of("blue"), names(deeper.getChildren()));
		// The node's data is the category model itself.
		assertTrue(deeper.getData() instanceof CategoryModel);
	}

	@Test
	public void aDepthOfNoneListsNothing()
	{
		// With maxDepth 0, not even the catalog is listed.
		assertTrue(root("0").getChildren().isEmpty());
	}
}
