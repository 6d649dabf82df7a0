/*
 * Tests the CMS restriction evaluator for a segment restriction. setUpRestriction links the
 * fixture's cart-total segment to a non-inverted restriction action and a restriction on that
 * action. It then evaluates all segments permanently for alice, whose cart of 70 makes her a
 * member, and for bob, whose cart of 20 does not. shownTo makes a user the session user and asks
 * the evaluator, which is given no user in its arguments. The tests then flip the inversion,
 * require a consent template, or use an employee.
 */
package de.hybris.platform.btg.servicelayer.services.evaluator.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.btg.BtgTestFixture;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.CmsRestrictionActionDefinitionModel;
import de.hybris.platform.btg.model.restrictions.BtgSegmentRestrictionModel;
import de.hybris.platform.btg.services.BTGEvaluationService;
import de.hybris.platform.btg.services.impl.BTGEvaluationContext;
import de.hybris.platform.cms2.servicelayer.data.RestrictionData;
import de.hybris.platform.cms2.servicelayer.services.evaluator.CMSRestrictionEvaluator;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.util.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;


/**
 * The CMS restriction of a segment shows what it restricts only to the segment's members who gave their consent.
 */
public class BtgSegmentRestrictionTest extends BtgTestFixture
{
	private CMSRestrictionEvaluator<BtgSegmentRestrictionModel> restrictionEvaluator;
	private BtgSegmentRestrictionModel restriction;
	private CmsRestrictionActionDefinitionModel restrictionAction;

	@Before
	public void setUpRestriction() throws Exception
	{
		restrictionEvaluator = bean("btgSegmentRestrictionEvaluator");
		final BTGSegmentModel segment = segment("bigSpenders", BTGRuleType.CART, expression(cartTotal(), ">", literal(50)));
		restrictionAction = modelService.create(CmsRestrictionActionDefinitionModel.class);
		restrictionAction.setCatalogVersion(catalogVersion);
		restrictionAction.setSegment(segment);
		// Not inverted, so the restriction follows membership as it is;
		// anInvertedRestrictionShowsItToTheOthers flips this flag.
		restrictionAction.setInverted(Boolean.FALSE);
		modelService.setAttributeValue(restrictionAction, "target", "btgDummyAction");
		modelService.save(restrictionAction);
		restriction = modelService.create(BtgSegmentRestrictionModel.class);
		restriction.setUid("bigSpendersOnly");
		restriction.setCatalogVersion(catalogVersion);
		// The restriction reaches the segment only through this action.
		restriction.setOutputActionDefinition(restrictionAction);
		modelService.save(restriction);

		final BTGEvaluationService evaluationService = bean("btgEvaluationService");
		final BTGEvaluationContext context = new BTGEvaluationContext(BTGConditionEvaluationScope.ONLINE,
				BTGEvaluationMethod.OPTIMIZED, BTGResultScope.PERMANENT);
		shopAs(alice, "shirt", "shoes");
		evaluationService.evaluateAllSegments(alice, site, context, Collections.singletonList(catalogVersion));
		shopAs(bob, "shirt");
		evaluationService.evaluateAllSegments(bob, site, context, Collections.singletonList(catalogVersion));
	}

	private boolean shownTo(final UserModel user)
	{
		// The evaluator gets only the restriction and empty data, so the user comes from the
		// session.
		userService.setCurrentUser(user);
		return restrictionEvaluator.evaluate(restriction, new RestrictionData());
	}

	@Test
	public void theRestrictionShowsTheComponentToTheSegmentsMembersOnly()
	{
		assertTrue(shownTo(alice));
		assertFalse(shownTo(bob));
	}

	@Test
	public void anInvertedRestrictionShowsItToTheOthers()
	{
		restrictionAction.setInverted(Boolean.TRUE);
		modelService.save(restrictionAction);

		assertFalse(shownTo(alice));
		assertTrue(shownTo(bob));
	}

	@Test
	public void aMemberWithoutTheConfiguredConsentIsNotShownIt()
	{
		// The old setting is kept and restored in finally, so other tests keep their consent
		// configuration even when an assertion fails.
		final String templates = Config.getParameter("btg.consent.templates");
		Config.setParameter("btg.consent.templates", "MARKETING");
		try
		{
			// Alice is a member, so each false here comes from the consent check alone: first no
			// consents in the session, then MARKETING withdrawn. Only a GIVEN MARKETING consent
			// shows her the content.
			assertFalse("no consents in the session", shownTo(alice));
			sessionService.setAttribute("user-consents", Collections.singletonMap("MARKETING", "WITHDRAWN"));
			assertFalse(shownTo(alice));
			sessionService.setAttribute("user-consents", Collections.singletonMap("MARKETING", "GIVEN"));
			assertTrue(shownTo(alice));
		}
		finally
		{
			Config.setParameter("btg.consent.templates", templates);
		}
	}

	@Test
	public void anEmployeeIsNeverShownIt()
	{
		// An employee named editor is imported with the same ImpEx call as the fixture; it is a
		// user but not a customer.
		final String script = "INSERT_UPDATE Employee;uid[unique=true]\n;editor\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);

		assertFalse("only customers give consent", shownTo(userService.getUserForUID("editor")));
	}
}
