/*
 * Checks the icons that two cockpit list-view status actions return for BTG segments. One action
 * compares the segment's activeFrom and activeTo dates with the current time; the other reflects
 * its active flag. Both actions are anonymous subclasses whose getTypeService returns a cockpit
 * type service built here. setUp wires that service to the platform's model and type services and
 * saves a catalog with a Staged version. Each call of segment() saves a new segment in that
 * version and wraps it in a list-view context, which is what the actions read.
 */
package de.hybris.platform.btgcockpit.components.gridview.impl;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.meta.impl.TypeServiceImpl;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;


/**
 * The grid view's status icons of a segment: whether its active period is past, present or upcoming, and whether it
 * is active.
 */
public class BTGSegmentTimePeriodStatusTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Milliseconds in a day are 24 × 60 × 60 × 1000 = 86,400,000. The long literal keeps every
	 * date offset computed in long arithmetic.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	private final TypeServiceImpl cockpitTypeService = new TypeServiceImpl();
	private ModelService modelService;
	private CatalogVersionModel version;
	/**
	 * This counter is appended to each segment uid, so every segment made in one test run gets a
	 * distinct uid.
	 */
	private int segments;

	/**
	 * Overriding getTypeService makes the action use the cockpit type service configured in setUp.
	 */
	private final BTGSegmentTimePeriodStatus period = new BTGSegmentTimePeriodStatus()
	{
		@Override
		protected TypeService getTypeService()
		{
			return cockpitTypeService;
		}
	};

	private final BTGSegmentActiveStatus active = new BTGSegmentActiveStatus()
	{
		@Override
		protected TypeService getTypeService()
		{
			return cockpitTypeService;
		}
	};

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		// The cockpit type service gets its model service and platform type service here, before
		// segment() calls wrapItem on it.
		cockpitTypeService.setModelService(modelService);
		cockpitTypeService.setPlatformTypeService((de.hybris.platform.servicelayer.type.TypeService) Registry
				.getApplicationContext().getBean("typeService"));
		// All segments of the test are placed in this catalog's Staged version, which is saved
		// once here.
		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("btgStatusTestCatalog");
		modelService.save(catalog);
		version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("Staged");
		modelService.save(version);
	}

	private ListViewAction.Context segment(final Date from, final Date to, final Boolean isActive)
	{
		final BTGSegmentModel segment = modelService.create(BTGSegmentModel.class);
		segment.setUid("btgStatusSegment" + segments++);
		segment.setName(segment.getUid());
		segment.setCatalogVersion(version);
		// The dates are set by attribute name, and null leaves that end of the period unset.
		modelService.setAttributeValue(segment, "activeFrom", from);
		modelService.setAttributeValue(segment, "activeTo", to);
		// isActive may be null, which leaves the flag unset.
		segment.setActive(isActive);
		modelService.save(segment);
		final ListViewAction.Context context = new ListViewAction.Context();
		context.setItem(cockpitTypeService.wrapItem(segment));
		return context;
	}

	@Test
	public void theIconsTellTheSegmentsPeriodAndState()
	{
		// All dates are one day or one week away from a single now, so each period lies plainly
		// before, around or after the moment the action checks.
		final Date now = new Date();
		final Date lastWeek = new Date(now.getTime() - 7 * DAY);
		final Date yesterday = new Date(now.getTime() - DAY);
		final Date tomorrow = new Date(now.getTime() + DAY);
		final Date nextWeek = new Date(now.getTime() + 7 * DAY);

		// A period that ended yesterday is past with or without a start, and one ending tomorrow
		// is present whether it began yesterday or has no start.
		assertEquals(BTGSegmentTimePeriodStatus.ICON_TIMER_PAST, period.getImageURI(segment(lastWeek, yesterday, null)));
		assertEquals(BTGSegmentTimePeriodStatus.ICON_TIMER_PAST, period.getImageURI(segment(null, yesterday, null)));
		assertEquals(BTGSegmentTimePeriodStatus.ICON_TIMER_PRESENT, period.getImageURI(segment(yesterday, tomorrow, null)));
		assertEquals(BTGSegmentTimePeriodStatus.ICON_TIMER_PRESENT, period.getImageURI(segment(null, tomorrow, null)));
		assertEquals("without dates always", BTGSegmentTimePeriodStatus.ICON_TIMER_PRESENT,
				period.getImageURI(segment(null, null, null)));
		// A period starting tomorrow is upcoming, and so, by the next assertion, is a context
		// holding no item.
		assertEquals(BTGSegmentTimePeriodStatus.ICON_TIMER_UPCOMING, period.getImageURI(segment(tomorrow, nextWeek, null)));
		assertEquals(BTGSegmentTimePeriodStatus.ICON_TIMER_UPCOMING, period.getImageURI(new ListViewAction.Context()));

		// The active action gives the true icon for TRUE and the false icon for an unset flag. It
		// gives an empty string for a context without an item.
		assertEquals("/cockpit/images/bool_true.gif", active.getImageURI(segment(null, null, Boolean.TRUE)));
		assertEquals("unset counts as inactive", "/cockpit/images/bool_false.gif", active.getImageURI(segment(null, null, null)));
		assertEquals("", active.getImageURI(new ListViewAction.Context()));
	}
}
