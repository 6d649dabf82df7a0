/*
 * Each test saves its models inside the test's transaction and uses an editor-area widget manager
 * whose outputs land in a map. Renderers are taken as Spring beans and render into a plain panel;
 * the action they add is then performed. Results are read from the output map, above all
 * "finderOutput", or from the models and tree nodes afterwards. The remove test composes an Action
 * by id and asks a separate bean instance about confirmation.
 */
package de.hybris.platform.b2ctelcobackoffice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.AdvancedSearchQuery;
import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchInitContext;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.core.config.impl.DefaultConfigContext;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.AdvancedSearch;
import com.calvitro.cockpitng.core.config.impl.jaxb.editorarea.CustomPanel;
import com.calvitro.cockpitng.dataaccess.facades.type.DataType;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.b2ctelcobackoffice.actions.RemoveTmaPolicyConditionAction;
import de.hybris.platform.b2ctelcobackoffice.renderers.TmaBpoPricesForSpoEditorAreaRenderer;
import de.hybris.platform.b2ctelcobackoffice.renderers.TmaCompatibilityPolicyAreaRenderer;
import de.hybris.platform.b2ctelcobackoffice.renderers.TmaCustomerEligibilityContextEditorAreaRenderer;
import de.hybris.platform.b2ctelcobackoffice.renderers.TmaEligibilityPolicyAreaRenderer;
import de.hybris.platform.b2ctelcobackoffice.tree.TmaBpoTreeModel;
import de.hybris.platform.b2ctelcobackoffice.tree.TmaPoConditionTreeNode;
import de.hybris.platform.b2ctelcobackoffice.tree.TmaPoTreeNode;
import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityPolicyActionType;
import de.hybris.platform.b2ctelcoservices.model.TmaAtomicPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPoPolicyStatementModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyActionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.europe1.model.PriceRowModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zul.Div;
import org.zkoss.zul.Treeitem;


/**
 * The telco policy screens as the editor area calls them: the compatibility panel of a product offering finds the
 * policies whose conditions name the offering (of the select and autopick actions), and the condition tree's remove
 * action asks about the policies a nested condition belongs to before it takes the condition out of its composite; a
 * customer's eligibility panels refresh his eligibility contexts from his orders and find the eligibility policies that
 * they satisfy; the prices panel of an offering searches its prices inside bundles; the bundle structure tree builds
 * each child of a bundle at its index.
 */
public class TmaPolicyScreensTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * The id by which the composed Action component resolves the remove-condition action.
	 */
	private static final String REMOVE_CONDITION = "de.hybris.platform.b2ctelcobackoffice.action.removepolicycondition";

	private ModelService modelService;
	/**
	 * Keyed by socket: "finderOutput" receives the found policies or a search context, and
	 * "eligibilitycontext" receives the customer.
	 */
	private final Map<String, Object> outputs = new HashMap<>();
	private DefaultWidgetInstanceManager editorArea;
	private CatalogVersionModel online;
	private TmaProductOfferingModel phone;

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(TmaPolicyScreensTest.class.getClassLoader());
	}

	@Before
	public void setUpOffering()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		editorArea = new DefaultWidgetInstanceManager("editorArea", Map.of(), outputs::put);
		// A catalog with an "Online" version holds the offering "phone" that every test uses;
		// attributes are set by name through the model service.
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		modelService.setAttributeValue(catalog, "id", "telcoCatalog");
		modelService.save(catalog);
		online = modelService.create(CatalogVersionModel.class);
		modelService.setAttributeValue(online, "catalog", catalog);
		modelService.setAttributeValue(online, "version", "Online");
		modelService.save(online);
		phone = modelService.create(TmaProductOfferingModel.class);
		modelService.setAttributeValue(phone, "code", "phone");
		modelService.setAttributeValue(phone, "catalogVersion", online);
		modelService.save(phone);
	}

	/**
	 * Each call makes a new statement on "phone" and an atomic condition that carries the
	 * statement and the given code, so two conditions never share a statement.
	 */
	private TmaAtomicPolicyConditionModel phoneCondition(final String code)
	{
		final TmaPoPolicyStatementModel statement = modelService.create(TmaPoPolicyStatementModel.class);
		modelService.setAttributeValue(statement, "productOffering", phone);
		modelService.save(statement);
		final TmaAtomicPolicyConditionModel condition = modelService.create(TmaAtomicPolicyConditionModel.class);
		modelService.setAttributeValue(condition, "code", code);
		modelService.setAttributeValue(condition, "statement", statement);
		modelService.save(condition);
		return condition;
	}

	/**
	 * Creates one action of the given type and a policy in the "Online" version with exactly one
	 * condition and one action; Set.of rejects a null condition.
	 */
	private TmaCompatibilityPolicyModel policy(final String name, final TmaCompatibilityPolicyActionType actionType,
			final TmaPolicyConditionModel condition)
	{
		final TmaPolicyActionModel action = modelService.create(TmaPolicyActionModel.class);
		modelService.setAttributeValue(action, "actionType", actionType);
		modelService.save(action);
		final TmaCompatibilityPolicyModel policy = modelService.create(TmaCompatibilityPolicyModel.class);
		modelService.setAttributeValue(policy, "name", name);
		modelService.setAttributeValue(policy, "catalogVersion", online);
		modelService.setAttributeValue(policy, "conditions", Set.of(condition));
		modelService.setAttributeValue(policy, "actions", Set.of(action));
		modelService.save(policy);
		return policy;
	}

	@Test
	public void theCompatibilityPanelFindsThePoliciesOfTheOffering()
	{
		// One AUTOPICK and one CHECKLIST policy on the same offering; the assertion below expects
		// only the AUTOPICK one to be found.
		policy("phonePicked", TmaCompatibilityPolicyActionType.AUTOPICK, phoneCondition("phonePicked"));
		policy("phoneChecked", TmaCompatibilityPolicyActionType.CHECKLIST, phoneCondition("phoneChecked"));
		editorArea.getModel().setValue("currentObject", phone);
		final Div panel = new Div();

		// Rendering adds an Action as the panel's first child; performing it sends the matching
		// policies to "finderOutput".
		BackofficeSpringUtil.getBean("tmaCompatibilityPolicyAreaRenderer", TmaCompatibilityPolicyAreaRenderer.class)
				.render(panel, new CustomPanel(), phone, new DataType("TmaProductOffering"), editorArea);
		final ActionResult<Object> result = ((Action) panel.getFirstChild()).perform();

		assertEquals(ActionResult.SUCCESS, result.getResultCode());
		final List<?> policies = (List<?>) outputs.get("finderOutput");
		// Compared as a list, so exactly one name is expected.
		assertEquals(List.of("phonePicked"),
				policies.stream().map(policy -> ((TmaCompatibilityPolicyModel) policy).getName()).collect(Collectors.toList()));
	}

	@Test
	public void findPricesSearchesThePricesOfTheOfferingInsideBundlesByItsConfiguredAdvancedSearch() throws Exception
	{
		// Three price rows on a bundle; rows 0 and 1 name "phone" as their affected offering and
		// row 2 names none.
		final TmaBundledProductOfferingModel bundle = modelService.create(TmaBundledProductOfferingModel.class);
		modelService.setAttributeValue(bundle, "code", "phoneBundle");
		modelService.setAttributeValue(bundle, "catalogVersion", online);
		modelService.save(bundle);
		final List<PriceRowModel> prices = List.of(modelService.create(PriceRowModel.class),
				modelService.create(PriceRowModel.class), modelService.create(PriceRowModel.class));
		final CurrencyModel euro = modelService.create(CurrencyModel.class);
		modelService.setAttributeValue(euro, CurrencyModel.ISOCODE, "EUR");
		modelService.setAttributeValue(euro, "symbol", "EUR");
		final UnitModel unit = modelService.create(UnitModel.class);
		unit.setCode("telcoPieces");
		modelService.setAttributeValue(unit, "unitType", "pieces");
		for (final PriceRowModel price : prices)
		{
			modelService.setAttributeValue(price, PriceRowModel.CURRENCY, euro);
			modelService.setAttributeValue(price, PriceRowModel.PRICE, Double.valueOf(10));
			modelService.setAttributeValue(price, PriceRowModel.UNIT, unit);
			modelService.setAttributeValue(price, PriceRowModel.PRODUCT, bundle);
			// The comparison is by reference, so only the third row gets null; for example rows 0
			// and 1 get "phone".
			modelService.setAttributeValue(price, PriceRowModel.AFFECTEDPRODUCTOFFERING, price == prices.get(2) ? null : phone);
		}
		modelService.saveAll(prices);
		editorArea.getModel().setValue("currentObject", phone);
		final Div panel = new Div();
		BackofficeSpringUtil.getBean("tmaBpoPricesForSpoEditorAreaRenderer", TmaBpoPricesForSpoEditorAreaRenderer.class)
				.render(panel, new CustomPanel(), phone, new DataType("TmaProductOffering"), editorArea);

		// This renderer's action is the panel's last child, not its first.
		assertEquals(ActionResult.SUCCESS, ((Action) panel.getLastChild()).perform().getResultCode());

		final AdvancedSearchData search = ((AdvancedSearchInitContext) outputs.get("finderOutput")).getAdvancedSearchData();
		// Confirms that the first field of the PriceRow advanced-search configuration is
		// "affectedProductOffering", the attribute that the search filters on.
		assertEquals("affectedProductOffering", editorArea
				.loadConfiguration(new DefaultConfigContext("advanced-search", "PriceRow"), AdvancedSearch.class).getFields().get(0)
				.getName());
		// Runs the sent search data as a flexible search. Rows 0 and 1 are expected, compared as
		// sets because result order is not fixed.
		final List<Object> found = ((FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService"))
				.search(AdvancedSearchQuery.of(search)).getResult();
		assertEquals(Set.copyOf(prices.subList(0, 2)), Set.copyOf(found));
	}

	@Test
	public void removingANestedConditionAsksAboutItsPoliciesAndTakesItOutOfItsComposite()
	{
		// The nested condition is reached two ways: through the composite used by "viaComposite",
		// and directly by "direct". The confirmation message must name both.
		final TmaAtomicPolicyConditionModel nested = phoneCondition("nested");
		final TmaCompositePolicyConditionModel composite = modelService.create(TmaCompositePolicyConditionModel.class);
		modelService.setAttributeValue(composite, "code", "composite");
		modelService.setAttributeValue(composite, "children", Set.of(nested));
		modelService.save(composite);
		policy("viaComposite", TmaCompatibilityPolicyActionType.SELECT, composite);
		policy("direct", TmaCompatibilityPolicyActionType.SELECT, nested);
		final TmaPoConditionTreeNode parentNode = new TmaPoConditionTreeNode(composite);
		// The node built over the composite holds its children; index 0 is the nested condition,
		// its only child.
		final TmaPoConditionTreeNode nestedNode = (TmaPoConditionTreeNode) parentNode.getChildAt(0);
		final Treeitem treeitem = new Treeitem();
		// The tree item carries the node as the condition tree would, and the item becomes the
		// action's data.
		treeitem.setValue(nestedNode);
		final Action action = new Action();
		action.setActionId(REMOVE_CONDITION);
		action.setWidgetInstanceManager(editorArea);
		action.afterCompose();
		final ActionContext<Object> context = action.getActionContext();
		context.setData(treeitem);
		// A separate bean instance answers the confirmation questions; the Action component
		// performs the removal itself.
		final RemoveTmaPolicyConditionAction remove = Backoffice.getCurrent()
				.createBean(RemoveTmaPolicyConditionAction.class.getName());

		assertTrue(remove.needsConfirmation(context));
		final String message = remove.getConfirmationMessage(context);
		assertTrue(message, message.startsWith("The condition belongs to these policies"));
		// Each policy is listed after a bullet character (U+2022).
		assertTrue(message, message.contains("\u2022 viaComposite") && message.contains("\u2022 direct"));
		assertEquals(ActionResult.SUCCESS, action.perform().getResultCode());
		// Re-read so that the children reflect what the action saved.
		modelService.refresh(composite);
		assertTrue(composite.getChildren().isEmpty());
		// The tree node loses the child as well, not only the model.
		assertEquals(0, parentNode.getChildCount());
	}

	@Test
	public void theBundleTreeBuildsEachChildAtItsIndexWhateverOrderItIsAskedIn()
	{
		final TmaBundledProductOfferingModel bundle = modelService.create(TmaBundledProductOfferingModel.class);
		modelService.setAttributeValue(bundle, "code", "phoneBundle");
		modelService.setAttributeValue(bundle, "catalogVersion", online);
		final TmaProductOfferingModel tablet = modelService.create(TmaProductOfferingModel.class);
		modelService.setAttributeValue(tablet, "code", "tablet");
		modelService.setAttributeValue(tablet, "catalogVersion", online);
		// Set.of gives no fixed order, so the expected order is taken below from what the saved
		// bundle reports.
		modelService.setAttributeValue(bundle, "children", Set.of(phone, tablet));
		modelService.saveAll(tablet, bundle);
		// A root node with no data; the bundle is added under it as child 0.
		final TmaBpoTreeModel<TmaProductOfferingModel> tree = new TmaBpoTreeModel<>(new TmaPoTreeNode(null));
		tree.addNewNode(tree.getRoot(), bundle);
		final TmaPoTreeNode bundleNode = tree.getChild(tree.getRoot(), 0);
		final List<TmaProductOfferingModel> children = List.copyOf(bundle.getChildren());

		// Index 1 is asked for before index 0. A repeated request for index 1 returns the same
		// node instance, and exactly two children exist.
		final TmaPoTreeNode second = tree.getChild(bundleNode, 1);
		assertEquals(children.get(1), second.getData());
		assertEquals(children.get(0), tree.getChild(bundleNode, 0).getData());
		assertSame(second, tree.getChild(bundleNode, 1));
		assertEquals(2, bundleNode.getChildCount());
	}

	/**
	 * Renders the panel, performs its first child, expects success, and returns the policy names
	 * in "finderOutput".
	 */
	private List<String> performPanelAction(final WidgetComponentRendererOfCustomer renderer, final CustomerModel customer)
	{
		final Div panel = new Div();
		renderer.render(panel, customer);
		assertEquals(ActionResult.SUCCESS, ((Action) panel.getFirstChild()).perform().getResultCode());
		// The map keeps the last value per socket within a test, so an action that sends nothing
		// leaves any earlier value in place; an empty list is used only when nothing was ever
		// sent.
		final List<?> policies = (List<?>) outputs.getOrDefault("finderOutput", List.of());
		return policies.stream().map(policy -> ((TmaCompatibilityPolicyModel) policy).getName()).collect(Collectors.toList());
	}

	/**
	 * Lets either renderer be passed to the helper through a shorter render signature.
	 */
	private interface WidgetComponentRendererOfCustomer
	{
		void render(Div panel, CustomerModel customer);
	}

	@Test
	public void theEligibilityPanelsFindThePoliciesOfTheOfferingsTheCustomerOrdered()
	{
		// The customer gets one order with one entry, one piece of "phone".
		final CurrencyModel euro = modelService.create(CurrencyModel.class);
		modelService.setAttributeValue(euro, CurrencyModel.ISOCODE, "EUR");
		modelService.setAttributeValue(euro, "symbol", "EUR");
		final CustomerModel customer = modelService.create(CustomerModel.class);
		modelService.setAttributeValue(customer, "uid", "telco-customer@example.com");
		modelService.saveAll(euro, customer);
		final OrderModel order = modelService.create(OrderModel.class);
		modelService.setAttributeValue(order, OrderModel.CODE, "telcoOrder");
		modelService.setAttributeValue(order, OrderModel.USER, customer);
		modelService.setAttributeValue(order, OrderModel.CURRENCY, euro);
		modelService.setAttributeValue(order, "date", new Date());
		modelService.save(order);
		final OrderEntryModel entry = modelService.create(OrderEntryModel.class);
		modelService.setAttributeValue(entry, AbstractOrderEntryModel.ORDER, order);
		modelService.setAttributeValue(entry, AbstractOrderEntryModel.ENTRYNUMBER, Integer.valueOf(0));
		modelService.setAttributeValue(entry, AbstractOrderEntryModel.PRODUCT, phone);
		modelService.setAttributeValue(entry, AbstractOrderEntryModel.QUANTITY, Long.valueOf(1));
		final UnitModel unit = modelService.create(UnitModel.class);
		unit.setCode("telcoPieces");
		modelService.setAttributeValue(unit, "unitType", "pieces");
		modelService.setAttributeValue(entry, AbstractOrderEntryModel.UNIT, unit);
		modelService.save(entry);
		// "phoneOwners" is ELIGIBLE on "phone", which the customer ordered. "tabletOwners" is on
		// "tablet", which the customer did not order.
		policy("phoneOwners", TmaCompatibilityPolicyActionType.ELIGIBLE, phoneCondition("phoneOwners"));
		final TmaProductOfferingModel tablet = modelService.create(TmaProductOfferingModel.class);
		modelService.setAttributeValue(tablet, "code", "tablet");
		modelService.setAttributeValue(tablet, "catalogVersion", online);
		modelService.save(tablet);
		// Built by hand because phoneCondition always targets "phone".
		final TmaPoPolicyStatementModel tabletStatement = modelService.create(TmaPoPolicyStatementModel.class);
		modelService.setAttributeValue(tabletStatement, "productOffering", tablet);
		modelService.save(tabletStatement);
		final TmaAtomicPolicyConditionModel tabletCondition = modelService.create(TmaAtomicPolicyConditionModel.class);
		modelService.setAttributeValue(tabletCondition, "code", "tabletOwners");
		modelService.setAttributeValue(tabletCondition, "statement", tabletStatement);
		modelService.save(tabletCondition);
		policy("tabletOwners", TmaCompatibilityPolicyActionType.ELIGIBLE, tabletCondition);
		// Re-read so that the customer reflects the order saved against it before the panels use
		// it.
		modelService.refresh(customer);
		editorArea.getModel().setValue("currentObject", customer);
		final TmaEligibilityPolicyAreaRenderer policies = BackofficeSpringUtil.getBean("tmaEligibilityPolicyAreaRenderer",
				TmaEligibilityPolicyAreaRenderer.class);
		final TmaCustomerEligibilityContextEditorAreaRenderer refresh = BackofficeSpringUtil
				.getBean("tmaCustomerEligibilityContextEditorAreaRenderer", TmaCustomerEligibilityContextEditorAreaRenderer.class);
		final WidgetComponentRendererOfCustomer findPolicies = (panel, current) -> policies.render(panel, new CustomPanel(),
				current, new DataType("Customer"), editorArea);

		// No policy is found before the contexts are refreshed. The refresh panel's action sends
		// the customer on "eligibilitycontext", and only after that is "phoneOwners" found.
		assertTrue(performPanelAction(findPolicies, customer).isEmpty());
		performPanelAction((panel, current) -> refresh.render(panel, new CustomPanel(), current, new DataType("Customer"),
				editorArea), customer);
		assertEquals(customer, outputs.get("eligibilitycontext"));
		assertEquals(List.of("phoneOwners"), performPanelAction(findPolicies, customer));
	}
}
