/*
 * Integration tests of the offering service and the policy service as they edit tree structures.
 * The first test builds a bundle hierarchy with addPoChildToParent. It expects adds that would
 * form a cycle, add a bundle to itself or cross catalog versions to leave children unchanged. It
 * also checks which descendants getSposAndFixedBposFor returns and that a code search spans
 * versions. The second test nests composite conditions, expects IllegalArgumentException on a
 * cycle, and checks that getAllPolicies follows the nesting up to the policy.
 */
package de.hybris.platform.b2ctelcoservices.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.b2ctelcoservices.compatibility.TmaPolicyService;
import de.hybris.platform.b2ctelcoservices.model.TmaAtomicPolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompatibilityPolicyModel;
import de.hybris.platform.b2ctelcoservices.model.TmaCompositePolicyConditionModel;
import de.hybris.platform.b2ctelcoservices.model.TmaFixedBundledProductOfferingModel;
import de.hybris.platform.b2ctelcoservices.model.TmaProductOfferingModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;


/**
 * The structures the telco screens edit: a bundle takes offerings of its catalog version that don't hold it, the spos
 * and fixed bundles below a bundle, and a composite condition that can't hold itself while a policy holds what its
 * composites hold.
 */
public class TmaPoServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private TmaPoService poService;
	private CatalogVersionModel online;

	@Before
	public void setUpServices()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		poService = (TmaPoService) Registry.getApplicationContext().getBean("tmaPoService");
		// Both tests build on this version; version() always names it Online, so a second version
		// needs a second catalog.
		online = version("bundleCatalog");
	}

	private CatalogVersionModel version(final String catalogId)
	{
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		modelService.setAttributeValue(catalog, "id", catalogId);
		modelService.save(catalog);
		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		modelService.setAttributeValue(version, "catalog", catalog);
		modelService.setAttributeValue(version, "version", "Online");
		modelService.save(version);
		return version;
	}

	/**
	 * Generic so that plain offerings, bundles and fixed bundles share one creation path; each is
	 * saved before the service links it.
	 */
	private <T extends TmaProductOfferingModel> T offering(final Class<T> type, final String code,
			final CatalogVersionModel version)
	{
		final T offering = modelService.create(type);
		modelService.setAttributeValue(offering, "code", code);
		modelService.setAttributeValue(offering, "catalogVersion", version);
		modelService.save(offering);
		return offering;
	}

	@Test
	public void aBundleTakesOfferingsOfItsVersionThatDontHoldIt()
	{
		final TmaBundledProductOfferingModel family = offering(TmaBundledProductOfferingModel.class, "family", online);
		final TmaBundledProductOfferingModel kids = offering(TmaBundledProductOfferingModel.class, "kids", online);
		final TmaFixedBundledProductOfferingModel duo = offering(TmaFixedBundledProductOfferingModel.class, "duo", online);
		final TmaProductOfferingModel phone = offering(TmaProductOfferingModel.class, "phone", online);
		final TmaProductOfferingModel tablet = offering(TmaProductOfferingModel.class, "tablet", online);
		final TmaProductOfferingModel elsewhere = offering(TmaProductOfferingModel.class, "phone", version("otherCatalog"));

		// Tree under test: family holds kids and duo, kids holds phone, duo holds tablet.
		poService.addPoChildToParent(family, kids);
		poService.addPoChildToParent(family, duo);
		poService.addPoChildToParent(kids, phone);
		poService.addPoChildToParent(duo, tablet);
		poService.addPoChildToParent(kids, family);
		poService.addPoChildToParent(family, elsewhere);
		poService.addPoChildToParent(family, family);

		assertEquals(Set.of(kids, duo), family.getChildren());
		assertEquals(Set.of(phone), kids.getChildren());
		// From family the walk yields phone under kids and the fixed bundle duo, but not tablet
		// below duo nor kids itself. Set.copyOf makes the comparison ignore order.
		assertEquals(Set.of(phone, duo), Set.copyOf(poService.getSposAndFixedBposFor(family)));
		// A null bundle yields an empty result rather than an exception.
		assertTrue(poService.getSposAndFixedBposFor(null).isEmpty());
		assertEquals(2, poService.getProductsForCode("phone").size());
	}

	@Test
	public void aCompositeCantHoldItselfAndAPolicyHoldsWhatItsCompositesHold()
	{
		final TmaPolicyService policyService = (TmaPolicyService) Registry.getApplicationContext().getBean("tmaPolicyService");
		// All four models are saved before any of them is linked through the policy service.
		final TmaAtomicPolicyConditionModel leaf = modelService.create(TmaAtomicPolicyConditionModel.class);
		modelService.setAttributeValue(leaf, "code", "leaf");
		modelService.save(leaf);
		final TmaCompositePolicyConditionModel inner = modelService.create(TmaCompositePolicyConditionModel.class);
		modelService.setAttributeValue(inner, "code", "inner");
		modelService.save(inner);
		final TmaCompositePolicyConditionModel outer = modelService.create(TmaCompositePolicyConditionModel.class);
		modelService.setAttributeValue(outer, "code", "outer");
		modelService.save(outer);
		final TmaCompatibilityPolicyModel policy = modelService.create(TmaCompatibilityPolicyModel.class);
		modelService.setAttributeValue(policy, "name", "nested");
		modelService.save(policy);

		// Nesting built: policy holds outer, outer holds inner, inner holds leaf.
		policyService.addNewCondition(outer, inner);
		policyService.addNewCondition(inner, leaf);
		policyService.addNewCondition(policy, outer);
		try
		{
			// outer already holds inner, so putting outer under inner would make a cycle; the call
			// must throw, and fail() runs only if it returns.
			policyService.addNewCondition(inner, outer);
			fail("a composite held itself");
		}
		catch (final IllegalArgumentException expected)
		{
			// outer holds inner
		}

		// leaf reaches the policy through inner and outer.
		assertEquals(Set.of(policy), policyService.getAllPolicies(leaf));
		// Cutting inner from outer breaks the only path, so leaf belongs to no policy.
		policyService.removeCondition(outer, inner);
		assertTrue(policyService.getAllPolicies(leaf).isEmpty());
		// Removing a nested link leaves the policy's own conditions untouched: just outer.
		assertEquals(List.of(outer), List.copyOf(policy.getConditions()));
	}
}
