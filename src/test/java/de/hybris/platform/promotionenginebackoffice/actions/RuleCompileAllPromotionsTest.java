/*
 * Performs backoffice actions headlessly against the rule engine. Before each test a listener
 * widget controller is built from its widget definition. Each action is created by its id, given a
 * widget instance manager and context data, and performed directly. Every manager's outputs go
 * into the shared outputs map, and notifications are read from the end of the notification
 * service's list. The last test detaches a listener through its desktop cleanups and checks that
 * it no longer reports a later swap.
 */
package de.hybris.platform.promotionenginebackoffice.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.web.CockpitDefinitions.WidgetDefinition;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.components.Action;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;
import com.calvitro.cockpitng.core.events.impl.DefaultCockpitEvent;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.search.data.pageable.PageableList;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.DefaultWidgetController;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.core.Registry;
import de.hybris.platform.promotionengineservices.model.PromotionSourceRuleModel;
import de.hybris.platform.ruleengine.event.RuleEngineModuleSwapCompletedEvent;
import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.ruleengineservices.model.AbstractRuleModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.util.DesktopCleanup;
import org.zkoss.zul.Div;


/**
 * The action that compiles and publishes all promotion rules waiting to be published, as the list of the promotion
 * rules hosts it: it publishes the promotion rules only, and the rule engine's swap of its rules module is told to the
 * user by the listener widget; a rule that does not compile stops the publication. The action that compiles and
 * publishes one rule, as the editor area hosts it, keeps the compiler's problems in the editor area's model.
 */
public class RuleCompileAllPromotionsTest extends HybrisJUnit4TransactionalTest
{
	private static final String ACTION = "de.hybris.platform.promotionenginebackoffice.actions.rulecompileallpromotions";
	private static final String LISTENER = "dralanor.ruleEngineEventListener";
	/**
	 * One action definition whose parameter is the BigDecimal 10. The bad-rule test strips
	 * ,"value":10 so that the parameter has no value.
	 */
	private static final String ACTIONS = "[{\"definitionId\":\"y_order_percentage_discount\",\"parameters\":"
			+ "{\"value\":{\"uuid\":\"p1\",\"type\":\"java.math.BigDecimal\",\"value\":10}}}]";

	private ModelService modelService;
	/**
	 * Output sink for every widget instance manager made here, keyed by output name; for example,
	 * compileAll leaves "refreshPageableObject".
	 */
	private final Map<String, Object> outputs = new HashMap<>();

	@BeforeClass
	public static void startBackoffice()
	{
		// Runs once for the class, before any widget definition is looked up.
		Backoffice.start(RuleCompileAllPromotionsTest.class.getClassLoader());
	}

	@Before
	public void openListener()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final WidgetDefinition definition = Backoffice.getCurrent().getDefinitions().getWidgets().get(LISTENER);
		final DefaultWidgetController listener = Backoffice.getCurrent().createBean(definition.controller);
		// Labels come from the widget definition, and outputs go to the shared map.
		listener.setWidgetInstanceManager(new DefaultWidgetInstanceManager(LISTENER, definition.labels, outputs::put));
		// Initialized on a new Div; the last test shows that this step registers listeners on the
		// component's desktop.
		listener.initialize(new Div());
	}

	private <T extends AbstractRuleModel> T rule(final Class<T> type, final String code, final String actions)
	{
		final T rule = modelService.create(type);
		// Code and actions are set through attribute names, so one helper serves any rule subtype,
		// and actions may be null.
		modelService.setAttributeValue(rule, AbstractRuleModel.CODE, code);
		modelService.setAttributeValue(rule, AbstractRuleModel.ACTIONS, actions);
		modelService.save(rule);
		return rule;
	}

	private ActionResult<Object> compileAll(final String typeCode)
	{
		// The data is an empty pageable list with a page size of 100 whose type code selects the
		// rules to compile. Here only the promotion type is passed.
		final DefaultWidgetInstanceManager list = new DefaultWidgetInstanceManager("list", Map.of(), outputs::put);
		final Action action = new Action();
		action.setActionId(ACTION);
		action.setWidgetInstanceManager(list);
		// afterCompose comes before the action context is read, and perform then runs with the
		// data set on it.
		action.afterCompose();
		action.getActionContext().setData(new PageableList<>(List.of(), 100, typeCode));
		return action.perform();
	}

	private ActionResult<Object> compile(final DefaultWidgetInstanceManager editorArea, final AbstractRuleModel rule)
	{
		final Action action = new Action();
		action.setActionId("de.hybris.platform.dralanor.actions.rulecompile");
		action.setWidgetInstanceManager(editorArea);
		action.afterCompose();
		action.getActionContext().setData(rule);
		return action.perform();
	}

	/**
	 * Returns the last count messages, oldest first. subList throws if fewer than count
	 * notifications exist.
	 */
	private static List<String> lastMessages(final int count)
	{
		final List<NotificationEvent> notifications = BackofficeSpringUtil
				.getBean("notificationService", NotificationService.class).getNotifications();
		return notifications.subList(notifications.size() - count, notifications.size()).stream()
				.map(NotificationEvent::getMessage).toList();
	}

	@Test
	public void thePromotionRulesArePublishedAndTheModuleSwapIsTold()
	{
		final PromotionSourceRuleModel promotion = rule(PromotionSourceRuleModel.class, "tenPercent", ACTIONS);
		// Created by the "SourceRule" type code rather than the promotion type, so compileAll for
		// promotions leaves it unpublished.
		final AbstractRuleModel other = modelService.create("SourceRule");
		modelService.setAttributeValue(other, AbstractRuleModel.CODE, "otherRule");
		modelService.setAttributeValue(other, AbstractRuleModel.ACTIONS, ACTIONS);
		modelService.save(other);

		final ActionResult<Object> result = compileAll(PromotionSourceRuleModel._TYPECODE);

		assertEquals(ActionResult.SUCCESS, result.getResultCode());
		modelService.refresh(promotion);
		modelService.refresh(other);
		assertEquals(RuleStatus.PUBLISHED, promotion.getStatus());
		// Version 1 after the rule's first publication.
		assertEquals(Long.valueOf(1), modelService.getAttributeValue(promotion, AbstractRuleModel.VERSION));
		assertEquals(RuleStatus.UNPUBLISHED, other.getStatus());
		assertTrue(outputs.containsKey("refreshPageableObject"));
		final List<String> messages = lastMessages(2);
		// \d+ accepts any module versions, since they depend on modules published before this
		// test.
		assertTrue(messages.get(0), messages.get(0).matches("The rules module promotions-module went from version \\d+ to \\d+"));
		assertEquals("The promotion rules are being published", messages.get(1));
	}

	@Test
	public void aRuleWithoutAParameterValueStopsThePublication()
	{
		final PromotionSourceRuleModel good = rule(PromotionSourceRuleModel.class, "good", ACTIONS);
		// Same action, but its parameter has no value.
		final PromotionSourceRuleModel bad = rule(PromotionSourceRuleModel.class, "bad", ACTIONS.replace(",\"value\":10", ""));

		final ActionResult<Object> result = compileAll(PromotionSourceRuleModel._TYPECODE);

		assertEquals(ActionResult.ERROR, result.getResultCode());
		modelService.refresh(good);
		modelService.refresh(bad);
		assertEquals(RuleStatus.UNPUBLISHED, good.getStatus());
		assertEquals(RuleStatus.UNPUBLISHED, bad.getStatus());
		// One of the two rules failed, and the good rule stays unpublished too because the
		// publication was stopped.
		assertEquals(List.of("1 of 2 rules did not compile"), lastMessages(1));
	}

	@Test
	public void aRuleThatDoesNotCompileShowsAndKeepsItsProblemsAndAValidRuleIsPublished()
	{
		final PromotionSourceRuleModel bad = rule(PromotionSourceRuleModel.class, "noActions", null);
		final DefaultWidgetInstanceManager editorArea = new DefaultWidgetInstanceManager("editorArea", Map.of(), outputs::put);

		assertEquals(ActionResult.ERROR, compile(editorArea, bad).getResultCode());
		assertEquals(List.of("The rule noActions has no actions"), lastMessages(1));
		// The problems are kept in the editor area's model under the null key; here that is one
		// problem, the missing actions.
		final Map<String, List<?>> problems = editorArea.getModel().getValue("ruleCompilerProblems", Map.class);
		assertEquals(1, problems.get(null).size());

		// Reuses the same editor area, so a successful compile follows the earlier failed one in
		// the same model.
		final PromotionSourceRuleModel good = rule(PromotionSourceRuleModel.class, "tenPercent", ACTIONS);
		assertEquals(ActionResult.SUCCESS, compile(editorArea, good).getResultCode());
		modelService.refresh(good);
		assertEquals(RuleStatus.PUBLISHED, good.getStatus());
		assertEquals(Long.valueOf(1), modelService.getAttributeValue(good, AbstractRuleModel.VERSION));
	}

	@Test
	public void theListenerOfAClosedPageIsToldNoMoreSwaps() throws Exception
	{
		// The mocked desktop collects every listener passed to addListener.
		final Desktop desktop = mock(Desktop.class);
		final List<Object> cleanups = new ArrayList<>();
		doAnswer(invocation -> cleanups.add(invocation.getArgument(0))).when(desktop).addListener(any());
		final DefaultWidgetController closed = Backoffice.getCurrent()
				.createBean(Backoffice.getCurrent().getDefinitions().getWidgets().get(LISTENER).controller);
		closed.setWidgetInstanceManager(new DefaultWidgetInstanceManager(LISTENER,
				Map.of("rule.compileandpublish.swap.completed", "the closed page is told"), outputs::put));
		// The anonymous Div reports the mocked desktop, so the controller registers its listeners
		// there.
		closed.initialize(new Div()
		{
			@Override
			public Desktop getDesktop()
			{
				return desktop;
			}
		});
		// Runs each captured listener as a DesktopCleanup, as happens when the page closes.
		for (final Object cleanup : cleanups)
		{
			((DesktopCleanup) cleanup).cleanup(desktop);
		}

		// Publishes a successful swap of promotions-module from version 1 to 2 through the cockpit
		// event queue.
		BackofficeSpringUtil.getBean("cockpitEventQueue", CockpitEventQueue.class)
				.publishEvent(new DefaultCockpitEvent(RuleEngineModuleSwapCompletedEvent.class.getName(),
						RuleEngineModuleSwapCompletedEvent.ofSuccess("promotions-module", "1", "2"), null));

		// The closed listener would report with its own label text; the listener from openListener
		// may still report with its default one.
		assertFalse(lastMessages(1).contains("the closed page is told"));
	}
}
