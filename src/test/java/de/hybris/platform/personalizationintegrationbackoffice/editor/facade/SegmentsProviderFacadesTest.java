/*
 * Starts the back office once for the class, then fetches two search facades by bean name through
 * BackofficeSpringUtil and checks what each returns. The user-segments facade must list exactly
 * one provider id. A search on the segments-provider facade for the "SegmentsProvider" type must
 * find nothing. Both tests depend on the start in startBackoffice having run before them.
 */
package de.hybris.platform.personalizationintegrationbackoffice.editor.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The search facades of the segments provider editors, as the back office's context creates them: they offer the ids
 * of the providers among the platform's beans.
 */
public class SegmentsProviderFacadesTest extends HybrisJUnit4TransactionalTest
{
	@BeforeClass
	public static void startBackoffice()
	{
		// Runs once, before either test, because both tests fetch their facades through
		// BackofficeSpringUtil after this start.
		Backoffice.start(SegmentsProviderFacadesTest.class.getClassLoader());
	}

	@Test
	public void theUserSegmentsProvidersAreOfferedByTheirIds()
	{
		final UserSegmentsProviderSearchFacade facade = BackofficeSpringUtil.getBean("userSegmentsProviderSearchFacade",
				UserSegmentsProviderSearchFacade.class);

		// The comparison is with a one-element list, so any second provider bean, or a different
		// id, makes this check fail.
		assertEquals(List.of("DefaultYprofileUserSegmentsProvider"), facade.getProviders());
	}

	@Test
	public void withoutSegmentsProvidersTheSearchFindsNothing()
	{
		final SegmentsProviderSearchFacade facade = BackofficeSpringUtil.getBean("segmentsProviderSearchFacade",
				SegmentsProviderSearchFacade.class);

		final Pageable<String> found = facade.search(new SearchQueryData("SegmentsProvider", "", 10));

		// getAllResults is checked rather than one page, so no result may appear on any page, not
		// only the first.
		assertTrue(found.getAllResults().isEmpty());
	}
}
