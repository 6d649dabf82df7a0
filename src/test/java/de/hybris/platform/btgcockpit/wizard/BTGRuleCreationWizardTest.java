/*
 * Drives the BTG cockpit through an HTTP session that acts as the browser. Each test logs in as an
 * employee made in the @Before method, loads ZUL pages and sends ZK events to widgets. It reads
 * the widgets' uuids out of pages and answers with regular expressions. Segments come from the
 * segment wizard or are built directly as models. Rules and conditions are added through the rule
 * wizard or a rule's content editor, and the condition editor reorders and removes conditions.
 * Results are checked in the database with flexible searches. All data lives in a new Staged
 * catalog version, which the @After method removes with its BTG items, catalog and employee.
 */
package de.hybris.platform.btgcockpit.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGBooleanLiteralOperandModel;
import de.hybris.platform.btg.model.BTGCartIsEmptyOperandModel;
import de.hybris.platform.btg.model.BTGConditionModel;
import de.hybris.platform.btg.model.BTGExpressionModel;
import de.hybris.platform.btg.model.BTGOperatorModel;
import de.hybris.platform.btg.model.BTGRuleModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.testframework.CockpitHttpSession;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * The BTG cockpit's wizards on the web start, driven through ZK's requests as their pages' browser sends them: the
 * segment wizard creates a segment, and the rule wizard of the segment gives it a rule with a condition built on its
 * expression page; the condition editor of a rule shows, reorders and removes its conditions.
 */
public class BTGRuleCreationWizardTest extends HybrisJUnit4Test
{
	private static final String LOGIN = "btgruletester";
	private static final String PASSWORD = "secret1";
	/**
	 * The payload of a left click, sent with every onClick.
	 */
	private static final String CLICK = "{\"pageX\":10,\"pageY\":10,\"which\":1,\"x\":5,\"y\":5}";

	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private User user;
	private CatalogVersionModel catalogVersion;
	private CockpitHttpSession browser;

	@Before
	public void startCockpits() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		// The returned user is kept so the @After method can remove it.
		user = CockpitHttpSession.employee(LOGIN, PASSWORD);
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("btgRuleTestCatalog");
		catalogVersion = modelService.create(CatalogVersionModel.class);
		catalogVersion.setCatalog(catalog);
		catalogVersion.setVersion("Staged");
		// The version's PK later picks out its option in the segment wizard.
		modelService.saveAll(catalog, catalogVersion);
		browser = new CockpitHttpSession();
	}

	@After
	public void stopCockpits() throws Exception
	{
		// The session is stopped first. Then every BTG item of the test's version is removed,
		// before the version and catalog themselves.
		browser.stop();
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {BTGItem} WHERE {catalogVersion} = ?cv");
		query.addQueryParameter("cv", catalogVersion);
		modelService.removeAll(flexibleSearchService.search(query).getResult());
		final CatalogModel catalog = catalogVersion.getCatalog();
		modelService.remove(catalogVersion);
		modelService.remove(catalog);
		user.remove();
	}

	@Test
	public void shouldCreateSegmentWithRuleThroughTheWizards() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final BTGSegmentModel segment = createSegment("Empty carts");

		// The rules page is opened for the segment by its PK. Events are sent against this page,
		// while uuids come from the answers.
		final String page = browser.get("/btgcockpit/rules.zul?segment=" + segment.getPk());
		final String typePage = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "createRuleButton"), CLICK);
		// the rule type page lists the rule types of the BTG configuration that the start imported, by their names:
		// choosing the cart's opens the expression page, whose left operands are the cart's
		assertTrue(typePage, Pattern.compile("(?s)value:'Orders'.*value:'Cart'.*value:'Customer'.*value:'Script'.*value:'Website'")
				.matcher(typePage).find());
		// (?s) lets . cross lines, and the tempered group (?:(?!zul.sel.Listitem).)* keeps the
		// match inside one list item. The captured uuid is therefore that of the item whose value
		// is Cart, not an earlier item's.
		final String cartType = find(typePage, "(?s)\\['zul.sel.Listitem','(\\w+)',(?:(?!zul.sel.Listitem).)*value:'Cart'");
		// The onSelect data names the chosen items and the reference item, here both the Cart
		// item's uuid.
		final String expressionPage = browser.send(page, "onSelect", find(typePage, "\\['zul.sel.Listbox','(\\w+)',"),
				"{\"items\":[\"" + cartType + "\"],\"reference\":\"" + cartType + "\"}");
		// The page offers the cart-total operand but not the number-of-orders operand, so the left
		// operands follow the chosen type.
		assertTrue(expressionPage, expressionPage.contains("label:'BTGCartTotalSumOperand'"));
		assertFalse(expressionPage, expressionPage.contains("label:'BTGNumberOfOrdersOperand'"));
		cartIsEmpty(page, expressionPage);
		// Next and then Done are pressed. Done's answer becomes the message of the rule count
		// assertion, so a failure shows what the cockpit replied.
		String answer = browser.send(page, "onClick", uuid(typePage, "wizardNextButton"), CLICK);
		answer = browser.send(page, "onClick", uuid(typePage, "wizardDoneButton"), CLICK);

		// The new rule is found by its segment. The wizard gave it the cart type, the test's
		// catalog version and a uid starting with "rule".
		final List<BTGRuleModel> rules = rules(segment);
		assertEquals(answer, 1, rules.size());
		final BTGRuleModel rule = rules.get(0);
		assertEquals(BTGRuleType.CART, rule.getRuleType());
		assertEquals(catalogVersion, rule.getCatalogVersion());
		assertTrue(rule.getUid(), rule.getUid().startsWith("rule"));
		final List<BTGConditionModel> conditions = new ArrayList<BTGConditionModel>(rule.getConditions());
		assertEquals(1, conditions.size());
		// The one condition is the one built in cartIsEmpty: left operand BTGCartIsEmptyOperand,
		// operator ==, right literal TRUE.
		final BTGExpressionModel expression = (BTGExpressionModel) conditions.get(0);
		assertTrue(expression.getLeftOperand() instanceof BTGCartIsEmptyOperandModel);
		assertEquals("==", expression.getOperator().getCode());
		assertEquals(Boolean.TRUE, modelService.getAttributeValue(expression.getRightOperand(), "literal"));
	}

	@Test
	public void shouldAskForTheRuleTypeBeforeTheCondition() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final BTGSegmentModel segment = createSegment("Untyped rules");

		final String page = browser.get("/btgcockpit/rules.zul?segment=" + segment.getPk());
		final String typePage = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "createRuleButton"), CLICK);
		// Next is pressed without choosing a type.
		final String answer = browser.send(page, "onClick", uuid(typePage, "wizardNextButton"), CLICK);

		// The hint is shown and no left-operand combobox appears, so the wizard stayed on the type
		// page.
		assertTrue(answer, answer.contains("Choose the type of the rule."));
		assertTrue(answer, !answer.contains("Wizard_CreateNewRule_LeftOperand_combobox"));
	}

	@Test
	public void shouldKeepTheConditionPageUntilItsExpressionIsComplete() throws Exception
	{
		browser.logIn(LOGIN, PASSWORD);
		final BTGSegmentModel segment = createSegment("Incomplete rules");

		final String page = browser.get("/btgcockpit/rules.zul?segment=" + segment.getPk());
		final String typePage = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "createRuleButton"), CLICK);
		// Unlike the first test, this takes the first list item of the page, whatever its value.
		final String cartType = find(typePage, "\\['zul.sel.Listitem','(\\w+)',");
		browser.send(page, "onSelect", find(typePage, "\\['zul.sel.Listbox','(\\w+)',"), "{\"items\":[\"" + cartType
				+ "\"],\"reference\":\"" + cartType + "\"}");
		// no operator chosen: the page stays, says why, and no rule is made
		final String answer = browser.send(page, "onClick", uuid(typePage, "wizardNextButton"), CLICK);

		assertTrue(answer, answer.contains("The condition needs an operand on each side and an operator."));
		// Besides the hint, the answer must not contain mandatoryPage, and no rule may exist for
		// the segment.
		assertTrue(answer, !answer.contains("mandatoryPage"));
		assertTrue(rules(segment).isEmpty());
	}

	@Test
	public void shouldShowMoveAndRemoveConditionsInTheConditionEditor() throws Exception
	{
		// The segment, rule and two expressions are built as models and saved together. The
		// refresh then reads the conditions back in the order first, second.
		final BTGRuleModel rule = cartRule("conditionEditorSegment", "Condition editor", "conditionEditorRule");
		final BTGSegmentModel segment = rule.getSegment();
		final BTGExpressionModel first = expression(rule, "firstCondition");
		final BTGExpressionModel second = expression(rule, "secondCondition");
		modelService.saveAll(segment, rule, first, second);
		modelService.refresh(rule);
		assertEquals(Arrays.asList(first, second), new ArrayList<BTGConditionModel>(rule.getConditions()));
		browser.logIn(LOGIN, PASSWORD);

		// the segment's rule page links to the rule's condition page
		final String rulesPage = browser.get("/btgcockpit/rules.zul?segment=" + segment.getPk());
		// The rule PK is read from the link on the rules page and must equal the saved rule's PK.
		final String conditionsPath = "/btgcockpit/conditions.zul?rule=" + find(rulesPage, "conditions\\.zul\\?rule=(\\d+)");
		assertEquals(rulesPage, "/btgcockpit/conditions.zul?rule=" + rule.getPk(), conditionsPath);
		// a condition's group shows its expression once opened
		final String groups = browser.get(conditionsPath);
		// The first group box is opened. Its expression editor appears only in the answer to the
		// following onLater event, not in the answer to onOpen.
		final String group = find(groups, "\\['zul.wgt.Groupbox','(\\w+)'");
		final String opened = browser.send(groups, "onOpen", group, "{\"open\":true}");
		assertTrue(opened, !opened.contains("Wizard_CreateNewRule_LeftOperand_combobox"));
		final String expression = browser.send(groups, "onLater", group, "{}");
		assertTrue(expression, expression.contains("Wizard_CreateNewRule_LeftOperand_combobox"));

		// a condition dropped on the caption of another goes before it
		final String page = browser.get(conditionsPath);
		// Captions come in condition order, so the first two matches belong to the first and
		// second conditions.
		final Matcher captions = Pattern.compile("\\['zul.wgt.Caption','(\\w+)'").matcher(page);
		assertTrue(page, captions.find());
		final String firstCaption = captions.group(1);
		assertTrue(page, captions.find());
		final String secondCaption = captions.group(1);
		// Dropping the second caption on the first moves the second condition ahead, giving the
		// order second, first.
		String answer = browser.send(page, "onDrop", firstCaption, "{\"dragged\":\"" + secondCaption
				+ "\",\"pageX\":10,\"pageY\":10,\"x\":5,\"y\":5}");
		modelService.refresh(rule);
		assertEquals(answer, Arrays.asList(second, first), new ArrayList<BTGConditionModel>(rule.getConditions()));

		// the page is drawn in the new order: removing its first condition asks first, and removes it on "Yes" only
		final String reordered = browser.get(conditionsPath);
		final String question = browser.send(reordered, "onClick",
				find(reordered, "\\['zul.wgt.Toolbarbutton','(\\w+)',\\{[^}]*cnt_elem_remove_action"), CLICK);
		// The first click only opens a question, so both conditions are still there.
		modelService.refresh(rule);
		assertEquals(question, 2, rule.getConditions().size());
		// The Yes button's uuid is read from the question's answer, and after it only first is
		// left.
		answer = browser.send(reordered, "onClick", find(question, "'(\\w+)',\\{[^}]*label:'Yes'"), CLICK);
		modelService.refresh(rule);
		assertEquals(answer, Collections.singletonList(first), new ArrayList<BTGConditionModel>(rule.getConditions()));
	}

	@Test
	public void shouldAddAConditionToTheRuleSelectedInTheModelingBrowserThroughItsContentEditor() throws Exception
	{
		final BTGRuleModel rule = cartRule("contentEditorSegment", "Content editor", "contentEditorRule");
		final BTGSegmentModel segment = rule.getSegment();
		modelService.setAttributeValue(rule, BTGRuleModel.CODE, "contentEditorRule");
		final BTGExpressionModel first = expression(rule, "firstCondition");
		modelService.saveAll(segment, rule, first);
		browser.logIn(LOGIN, PASSWORD);

		// the rule selected in the segment's modeling browser: its content editor shows its condition in 101's editor
		final String page = browser.get("/btgcockpit/index.zul");
		// The segment is opened by the id editSegment_ followed by its uid.
		final String opened = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "editSegment_contentEditorSegment"),
				CLICK);
		// This captures the uuid of the list item whose first cell is labelled contentEditorRule.
		final String ruleRow = find(opened,
				"\\['zul.sel.Listitem','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'contentEditorRule'");
		// The text is cut at the rule row's uuid, and the greedy (?s).* then takes the last
		// Listbox before that point, which is the list holding the row.
		final String rulesList = find(opened.substring(0, opened.indexOf(ruleRow)), "(?s).*\\['zul.sel.Listbox','(\\w+)'");
		final String editor = browser.send(page, "onSelect", rulesList, "{\"items\":[\"" + ruleRow + "\"],\"reference\":\""
				+ ruleRow + "\"}");
		// split with limit -1 keeps trailing empty pieces, so pieces minus one counts every
		// occurrence; "a X b X" gives 3 pieces, so 2 occurrences. One group box here means one
		// condition.
		assertEquals(editor, 1, editor.split("sclass:'contentEditorGroupbox'", -1).length - 1);

		// 103's injector's button beside it opens 103's condition wizard for the rule: the cart is empty == true
		final String wizard = browser.send(page, "onClick", uuid(editor, "create_BTGRule_conditions"), CLICK);
		cartIsEmpty(page, wizard);
		final String answer = browser.send(page, "onClick", uuid(wizard, "wizardDoneButton"), CLICK);

		// the browser is drawn anew: the content editor shows both conditions
		assertEquals(answer, 2, answer.split("sclass:'contentEditorGroupbox'", -1).length - 1);
		modelService.refresh(rule);
		// The existing condition stays first and the added one follows it.
		final List<BTGConditionModel> conditions = new ArrayList<BTGConditionModel>(rule.getConditions());
		assertEquals(answer, 2, conditions.size());
		assertEquals(first, conditions.get(0));
		final BTGExpressionModel added = (BTGExpressionModel) conditions.get(1);
		assertTrue(added.getLeftOperand() instanceof BTGCartIsEmptyOperandModel);
		assertEquals("==", added.getOperator().getCode());
		assertEquals(Boolean.TRUE, modelService.getAttributeValue(added.getRightOperand(), "literal"));
	}

	/**
	 * @return a new cart rule of a new segment, both of the test's catalog version and not saved yet
	 */
	private BTGRuleModel cartRule(final String segmentUid, final String segmentName, final String ruleUid)
	{
		final BTGSegmentModel segment = modelService.create(BTGSegmentModel.class);
		segment.setUid(segmentUid);
		segment.setName(segmentName);
		segment.setCatalogVersion(catalogVersion);
		final BTGRuleModel rule = modelService.create(BTGRuleModel.class);
		rule.setUid(ruleUid);
		// The code attribute is set by name to the same value as the uid.
		modelService.setAttributeValue(rule, "code", ruleUid);
		rule.setRuleType(BTGRuleType.CART);
		rule.setSegment(segment);
		rule.setCatalogVersion(catalogVersion);
		return rule;
	}

	/**
	 * Builds the condition "the cart is empty == true" on the expression page: its left operand, operator and right
	 * operand's value chosen in turn.
	 */
	private void cartIsEmpty(final String page, final String expressionPage) throws Exception
	{
		// The tempered pattern keeps the match inside one combo item, so the uuid is that of the
		// item labelled BTGCartIsEmptyOperand.
		final String isEmpty = find(expressionPage,
				"(?s)\\['zul.inp.Comboitem','(\\w+)',(?:(?!zul.inp.Comboitem).)*label:'BTGCartIsEmptyOperand'");
		// Each step's uuid comes from the answer of the step before. The operator item comes from
		// the answer to the left-operand select, and the checkbox from the answer to the operator
		// select, while both comboboxes are found on the expression page.
		final String operators = browser.send(page, "onSelect", uuid(expressionPage, "Wizard_CreateNewRule_LeftOperand_combobox"),
				"{\"items\":[\"" + isEmpty + "\"],\"reference\":\"" + isEmpty + "\"}");
		final String operator = find(operators, "\\['zul.inp.Comboitem','(\\w+)',\\{[^}]*label:'=='");
		final String rightOperand = browser.send(page, "onSelect", uuid(expressionPage, "Wizard_CreateNewRule_Operator_combobox"),
				"{\"items\":[\"" + operator + "\"],\"reference\":\"" + operator + "\"}");
		// onCheck sends the checked state true for the boolean literal's editor.
		browser.send(page, "onCheck", uuid(rightOperand, "editor_BTGBooleanLiteralOperand_literal"), "{\"\":true}");
	}

	private BTGExpressionModel expression(final BTGRuleModel rule, final String uid)
	{
		// the cart is empty == true
		final BTGCartIsEmptyOperandModel left = modelService.create(BTGCartIsEmptyOperandModel.class);
		// Each part gets the expression uid plus a suffix, so the parts of two expressions in one
		// test never share a uid.
		left.setUid(uid + "Left");
		left.setCatalogVersion(catalogVersion);
		final BTGOperatorModel operator = modelService.create(BTGOperatorModel.class);
		operator.setUid(uid + "Operator");
		operator.setCode("==");
		operator.setCatalogVersion(catalogVersion);
		final BTGBooleanLiteralOperandModel right = modelService.create(BTGBooleanLiteralOperandModel.class);
		right.setUid(uid + "Right");
		right.setCatalogVersion(catalogVersion);
		modelService.setAttributeValue(right, BTGBooleanLiteralOperandModel.LITERAL, Boolean.TRUE);
		// The operands and operator are saved here, while the expression is returned unsaved for
		// the caller to save with its rule.
		modelService.saveAll(left, operator, right);
		final BTGExpressionModel expression = modelService.create(BTGExpressionModel.class);
		expression.setUid(uid);
		expression.setCatalogVersion(catalogVersion);
		expression.setRule(rule);
		expression.setLeftOperand(left);
		expression.setOperator(operator);
		expression.setRightOperand(right);
		return expression;
	}

	private BTGSegmentModel createSegment(final String name) throws Exception
	{
		final String page = browser.get("/btgcockpit/segments.zul");
		final String wizard = browser.send(page, "onClick", CockpitHttpSession.uuid(page, "createSegmentButton"), CLICK);
		// The option for the test's catalog version is the one whose cell label ends with that
		// version's PK.
		final String catalogVersionOption = find(wizard, "\\['zul.sel.Option','(\\w+)',\\{[^}]*\\},\\[\\s*\\['zul.sel.Listcell','\\w+',\\{label:'[^']*"
				+ catalogVersion.getPk() + "'");
		// One send carries three events in order: the segment name, the catalog version choice and
		// Next.
		browser.send(page, "onChange", uuid(wizard, "editor_BTGSegment_name"), "{\"value\":\"" + name + "\",\"start\":1}",
				"onSelect", uuid(wizard, "editor_BTGSegment_catalogVersion"), "{\"items\":[\"" + catalogVersionOption
						+ "\"],\"reference\":\"" + catalogVersionOption + "\"}",
				"onClick", uuid(wizard, "wizardNextButton"), CLICK);
		// Two more Next clicks and Done finish the wizard, and only Done's answer is kept, as an
		// assertion message.
		browser.send(page, "onClick", uuid(wizard, "wizardNextButton"), CLICK);
		browser.send(page, "onClick", uuid(wizard, "wizardNextButton"), CLICK);
		final String answer = browser.send(page, "onClick", uuid(wizard, "wizardDoneButton"), CLICK);
		// Exactly one segment must exist in the test's version, and it is the one the wizard just
		// made.
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {BTGSegment} WHERE {catalogVersion} = ?cv");
		query.addQueryParameter("cv", catalogVersion);
		final List<BTGSegmentModel> segments = flexibleSearchService.<BTGSegmentModel> search(query).getResult();
		assertEquals(answer, 1, segments.size());
		assertNotNull(segments.get(0).getPk());
		return segments.get(0);
	}

	private List<BTGRuleModel> rules(final BTGSegmentModel segment)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery("SELECT {pk} FROM {BTGRule} WHERE {segment} = ?segment");
		query.addQueryParameter("segment", segment);
		return flexibleSearchService.<BTGRuleModel> search(query).getResult();
	}

	private static String uuid(final String answer, final String id)
	{
		// The uuid is taken as the quoted word right before {id:'<id>' in the answer.
		return find(answer, "'(\\w+)',\\{id:'" + id + "'");
	}

	private static String find(final String text, final String regex)
	{
		// Only the first match counts. When nothing matches, the test fails with the pattern and
		// the whole text as its message.
		final Matcher matcher = Pattern.compile(regex).matcher(text);
		assertTrue(regex + " in " + text, matcher.find());
		return matcher.group(1);
	}
}
