/*
 * Builds a per-user membership table for one segment uid and catalog version name.
 * fillTableWithData runs three FlexibleSearch queries with search restrictions disabled:
 * first-result date, fulfilled date and share of fulfilled rules. It merges their rows into one
 * MembershipRow per user uid. getRows returns a snapshot, so it only holds data once
 * fillTableWithData has run. Rows stand in as TypedObjects that wrap the UserModel.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cockpit.model.meta.BaseType;
import de.hybris.platform.cockpit.model.meta.ExtendedType;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.search.restriction.SearchRestrictionService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.spring.SpringUtil;

class MembershipTableData
{

	/**
	 * For each user, counts fulfilled, non-forced rule results of the segment that are no older
	 * than the latest result for that rule and user. It then scales the count by 100 over the
	 * number of rules in the segment; for example, 3 of 4 rules gives 75. Catalog versions are
	 * matched by version name only.
	 */
	private static final String QUERY_FULFILLED_RULES_PERCENT =
			"SELECT {u.PK}, 100*count({h.fulfilled})/({{SELECT count({r1.PK}) FROM {BTGRule as r1 JOIN BTGSegment as s1 ON {r1.segment}={s1.PK} JOIN CatalogVersion as cv1 ON {cv1.PK}={s1.catalogVersion}} WHERE {s1.uid}=?suid AND {cv1.version}=?cv }}) AS FULFILLED FROM {User AS u JOIN BTGRuleResult as h on {u.PK}={h.user} JOIN BTGRule as r ON {h.rule}={r.PK} JOIN BTGSegment as s ON {s.PK}={r.segment} JOIN CatalogVersion as cv ON {cv.PK}={s.catalogVersion}} WHERE {s.uid}=?suid AND {h.fulfilled}=?fulfilled  AND {h.forced}=?forced AND {cv.version}=?cv AND {h.creationtime} >= ({{SELECT max({h2.creationtime}) FROM {BTGSegment as seg2 JOIN BTGRule as r2 ON {seg2.PK}={r2.segment}  JOIN CatalogVersion as cv2 ON {cv2.PK}={seg2.catalogVersion} JOIN BTGRuleResult as h2 ON {r2.PK}={h2.rule} JOIN User as u2 ON {u2.PK}={h2.user}} WHERE {cv2.version}=?cv AND {h2.forced}=?forced AND {seg2.PK}={s.PK} AND {u2.PK}={u.PK} AND {r2.PK}={r.PK} GROUP BY {r2.PK}}}) GROUP BY {u.PK}";
	/**
	 * Can return several rows per user, one for each fulfilled, non-forced segment result;
	 * addPassedDate overwrites, so the row processed last decides the passed date.
	 */
	private static final String QUERY_PASSED_DATE =
			"SELECT {u.PK}, {h.creationtime} FROM {User AS u JOIN BTGSegmentResult as h on {u.PK}={h.user} JOIN BTGSegment as s ON {h.segment}={s.PK} JOIN CatalogVersion as cv ON {cv.PK}={s.catalogVersion}} WHERE  {h.fulfilled}=?fulfilled AND {s.uid}=?suid AND {h.forced}=?forced AND {cv.version}=?cv";
	/**
	 * Earliest non-forced segment result per user, whether fulfilled or not; this query never uses
	 * the "fulfilled" parameter.
	 */
	private static final String QUERY_USER_STARTDATE =
			"SELECT DISTINCT {u.PK}, MIN({h.creationtime}) FROM {BTGSegment as s JOIN BTGSegmentResult as h ON {h.segment}={s.PK} JOIN User as u ON {u.PK}={h.user} JOIN CatalogVersion as cv ON {cv.PK}={s.catalogVersion}} WHERE {s.uid}=?suid AND {h.forced}=?forced AND {cv.version}=?cv GROUP BY {u.PK}";
	private final String segmentUid;
	private final CatalogVersionModel catalogVersion;


	public MembershipTableData(final String segmentUid, final CatalogVersionModel catalogVersion)
	{
		this.catalogVersion = catalogVersion;
		this.segmentUid = segmentUid;
	}

	/**
	 * Inner (non-static) class with public mutable fields set by the add methods. The fields the
	 * queries don't fill stay null, or 0 for fulfilled.
	 */
	class MembershipRow implements TypedObject
	{
		public UserModel user;
		public Date started;
		public Date passed;
		public double fulfilled = 0D;
		private final String segmentUid;
		private final CatalogVersionModel catalogVersion;

		public MembershipRow(final String segmentUid, final CatalogVersionModel catalogVersion)
		{
			super();
			this.segmentUid = segmentUid;
			this.catalogVersion = catalogVersion;


		}

		public String getSegmentUid()
		{
			return segmentUid;
		}

		public CatalogVersionModel getCatalogVersion()
		{
			return catalogVersion;
		}

		public Collection<ObjectTemplate> getAssignedTemplates()
		{
			return Collections.emptyList();
		}

		public Collection<ExtendedType> getExtendedTypes()
		{
			return Collections.emptyList();
		}

		public Object getObject()
		{
			return user;
		}

		public Collection<ObjectTemplate> getPotentialTemplates()
		{
			return Collections.emptyList();
		}

		/**
		 * Always reports the cockpit "User" base type of the current session; the template lists
		 * are empty and instanceOf is always false.
		 */
		public BaseType getType()
		{
			return UISessionUtils.getCurrentSession().getTypeService().getBaseType("User");
		}

		public boolean instanceOf(final ObjectType type)
		{
			return false;
		}

	}


	public List<MembershipRow> getRows()
	{
		// A copy in the order users were first added, which follows the started-date query because
		// it runs first.
		return Collections.unmodifiableList(new ArrayList<MembershipRow>(data.values()));
	}

	/**
	 * Keyed by user uid; insertion order sets the row order returned by getRows.
	 */
	private final Map<String, MembershipRow> data = new LinkedHashMap<String, MembershipRow>();

	/**
	 * Adds new startdate to table. If entry already exists, not overwrites it, only extends row.
	 *
	 * @param user
	 * @param started
	 */
	public void addStartedDate(final UserModel user, final Date started)
	{
		// Overwrites any earlier started value on the row, despite the Javadoc; the other fields
		// are kept.
		final MembershipRow row = getRow(user);
		row.started = started;
	}

	/**
	 * Adds new passed date to table. If entry already exists, not overwrites it, only extends row.
	 *
	 * @param user
	 * @param passed
	 */
	public void addPassedDate(final UserModel user, final Date passed)
	{
		final MembershipRow row = getRow(user);
		row.passed = passed;
	}

	/**
	 * Adds new fulfilled percentage to table. If entry already exists, not overwrites it, only extends row.
	 *
	 * @param user
	 * @param fulfilled
	 */
	public void addFulfilled(final UserModel user, final Double fulfilled)
	{
		final MembershipRow row = getRow(user);
		row.fulfilled = fulfilled.doubleValue();
	}

	/**
	 * Creates and registers a row the first time a user uid is seen, so each of the three add
	 * methods works in any order.
	 */
	private MembershipRow getRow(final UserModel user)
	{
		MembershipRow row = data.get(user.getUid());
		if (row == null)
		{
			final MembershipRow value = new MembershipRow(segmentUid, catalogVersion);
			value.user = user;
			data.put(user.getUid(), value);
			row = data.get(user.getUid());
		}
		return row;
	}

	/**
	 * Runs the queries in this order so that rows are first created from start dates. Restrictions
	 * are re-enabled in finally even if a query throws.
	 */
	public void fillTableWithData()
	{
		final SearchRestrictionService searchRestrictionService = (SearchRestrictionService) org.zkoss.spring.SpringUtil
				.getBean("searchRestrictionService");
		searchRestrictionService.disableSearchRestrictions();
		try
		{
			addStartedDatesToTable();
			addPassedDatesToTable();
			addFulfilledPercentageToTable();
		}
		finally
		{
			searchRestrictionService.enableSearchRestrictions();
		}
	}

	private void addFulfilledPercentageToTable()
	{
		final List<Object> results3 = executeQuery(segmentUid, QUERY_FULFILLED_RULES_PERCENT,
				Arrays.asList(new Class[]
				{ UserModel.class, Double.class }));
		for (final Object o : results3)
		{
			final List row = (List) o;
			final UserModel user = (UserModel) row.get(0);
			// Holds the fulfilled percentage as a Double, as typed by the result class list.
			final Double minDate = (Double) row.get(1);
			addFulfilled(user, minDate);
		}
	}

	private void addPassedDatesToTable()
	{
		final List<Object> results2 = executeQuery(segmentUid, QUERY_PASSED_DATE,
				Arrays.asList(new Class[]
				{ UserModel.class, Date.class }));
		for (final Object o : results2)
		{
			final List row = (List) o;
			final UserModel user = (UserModel) row.get(0);
			final Date minDate = (Date) row.get(1);
			addPassedDate(user, minDate);
		}
	}

	private void addStartedDatesToTable()
	{
		final List<Object> results = executeQuery(segmentUid, QUERY_USER_STARTDATE,
				Arrays.asList(new Class[]
				{ UserModel.class, Date.class }));
		for (final Object o : results)
		{
			final List row = (List) o;
			final UserModel user = (UserModel) row.get(0);
			final Date minDate = (Date) row.get(1);
			addStartedDate(user, minDate);
		}
	}

	@SuppressWarnings("rawtypes")
	private List<Object> executeQuery(final String segmentUid, final String queryString, final List resultClassList)
	{
		// The same four values go with every query: segment uid, fulfilled true, non-forced only,
		// and the catalog version's version string.
		final Map queryParams = new HashMap();
		queryParams.put("suid", segmentUid);
		queryParams.put("fulfilled", Boolean.TRUE);
		queryParams.put("forced", Boolean.FALSE);
		queryParams.put("cv", catalogVersion.getVersion());
		final FlexibleSearchService flexibleSearchService = (FlexibleSearchService) org.zkoss.spring.SpringUtil
				.getBean("flexibleSearchService");
		final FlexibleSearchQuery query = new FlexibleSearchQuery(queryString, queryParams);
		// Types each result row as a list of a UserModel and the second column's class, which is
		// what the loops above cast to.
		query.setResultClassList(resultClassList);
		final List<Object> results = flexibleSearchService.search(query).getResult();
		return results;
	}
}
