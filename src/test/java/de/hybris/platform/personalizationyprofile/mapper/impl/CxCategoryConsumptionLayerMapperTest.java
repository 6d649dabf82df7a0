/*
 * Fetches the category mapper bean from the started tenant and feeds it profiles built from nested
 * Affinity, Affinities, Insights and Profile objects. The mapper writes into a MappingData whose
 * segment list the tests read back. byCode turns those segments into a TreeMap keyed by segment
 * code, so the order in which the mapper adds segments does not matter. The second test calls
 * populate twice on the same data, checking that an earlier segment is kept and that a profile
 * without insights adds nothing.
 */
package de.hybris.platform.personalizationyprofile.mapper.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.personalizationintegration.mapping.SegmentMappingData;
import de.hybris.platform.personalizationyprofile.mapper.CxConsumptionLayerProfileMapper;
import de.hybris.platform.personalizationyprofile.yaas.Affinities;
import de.hybris.platform.personalizationyprofile.yaas.Affinity;
import de.hybris.platform.personalizationyprofile.yaas.Insights;
import de.hybris.platform.personalizationyprofile.yaas.Profile;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;


/**
 * The consumption-layer category mapper of the started tenant turns the category affinities of a profile into
 * segments "CATEGORY &lt;category&gt;" whose affinity is the recent score, else the score, of the category, and adds
 * them to the segments already mapped.
 */
public class CxCategoryConsumptionLayerMapperTest extends HybrisJUnit4TransactionalTest
{
	private CxConsumptionLayerProfileMapper mapper;

	@Before
	public void setUp()
	{
		mapper = (CxConsumptionLayerProfileMapper) Registry.getApplicationContext().getBean("cxCategoryConsumptionLayerMapper");
	}

	/**
	 * A null string leaves that score null, so a test can omit score or recentScore independently.
	 */
	private static Affinity affinity(final String score, final String recentScore)
	{
		final Affinity affinity = new Affinity();
		affinity.setScore(score == null ? null : new BigDecimal(score));
		affinity.setRecentScore(recentScore == null ? null : new BigDecimal(recentScore));
		return affinity;
	}

	/**
	 * Fills only the path insights.affinities.categories, the same field path the first test
	 * expects in getRequiredFields.
	 */
	private static Profile profile(final Map<String, Affinity> categories)
	{
		final Affinities affinities = new Affinities();
		affinities.setCategories(categories);
		final Insights insights = new Insights();
		insights.setAffinities(affinities);
		final Profile profile = new Profile();
		profile.setInsights(insights);
		return profile;
	}

	private static MappingData mappingData()
	{
		final MappingData data = new MappingData();
		// Starts with an empty mutable list, since the mapper adds to it and the second test puts
		// a segment in before mapping.
		data.setSegments(new ArrayList<>());
		return data;
	}

	private static Map<String, BigDecimal> byCode(final MappingData data)
	{
		// A TreeMap makes the comparison ignore the mapper's insertion order; a second segment
		// with the same code would overwrite the first here.
		final Map<String, BigDecimal> segments = new TreeMap<>();
		for (final SegmentMappingData segment : data.getSegments())
		{
			segments.put(segment.getCode(), segment.getAffinity());
		}
		return segments;
	}

	@Test
	public void categoryAffinitiesBecomeCategorySegments()
	{
		final Map<String, Affinity> categories = new LinkedHashMap<>();
		categories.put("shoes", affinity("0.5", null));
		// hats has both scores, and its recent score 0.8 wins over 0.2; shoes has only a score, so
		// its 0.5 is used.
		categories.put("hats", affinity("0.2", "0.8"));
		final MappingData data = mappingData();

		mapper.populate(profile(categories), data);

		final Map<String, BigDecimal> expected = new TreeMap<>();
		expected.put("CATEGORY shoes", new BigDecimal("0.5"));
		expected.put("CATEGORY hats", new BigDecimal("0.8"));
		// Map equality uses BigDecimal.equals, which also compares scale, so 0.5 must come back as
		// 0.5 and not as 0.50.
		assertEquals(expected, byCode(data));
		assertTrue(mapper.getRequiredFields().contains("insights.affinities.categories"));
	}

	@Test
	public void segmentsAlreadyMappedStayAndAProfileWithoutInsightsAddsNone()
	{
		final MappingData data = mappingData();
		final SegmentMappingData earlier = new SegmentMappingData();
		earlier.setCode("PRODUCT p1");
		earlier.setAffinity(BigDecimal.ONE);
		data.getSegments().add(earlier);

		// A bare Profile has no insights; this call must not throw and must add no segment.
		mapper.populate(new Profile(), data);
		// With both scores null, the expected affinity below is BigDecimal.ZERO, with scale 0.
		mapper.populate(profile(Map.of("shoes", affinity(null, null))), data);

		final Map<String, BigDecimal> expected = new TreeMap<>();
		expected.put("PRODUCT p1", BigDecimal.ONE);
		expected.put("CATEGORY shoes", BigDecimal.ZERO);
		assertEquals(expected, byCode(data));
	}
}
