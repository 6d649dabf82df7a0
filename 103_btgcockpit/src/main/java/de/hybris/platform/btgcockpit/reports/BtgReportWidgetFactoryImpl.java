/*
 * Builds the dashboard report configurations for one BTG segment, named by a uid that must be set
 * before getConfigurations is called. That method looks up the segment and searches for the
 * current cockpit user's Jasper widget preferences tied to it. If there are none, it creates four
 * default reports and searches again, so the defaults appear the first time a user opens a
 * segment. Each default report points to a compiled Jasper media by code and carries segment and
 * catalog version parameters; the over-time report also gets a date range.
 */
package de.hybris.platform.btgcockpit.reports;

import de.hybris.platform.btg.jalo.BtgJasperWidgetPreferences;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.model.BtgJasperWidgetPreferencesModel;
import de.hybris.platform.cockpit.model.WidgetParameterModel;
import de.hybris.platform.cockpit.model.WidgetPreferencesModel;
import de.hybris.platform.cockpit.reports.model.CompiledJasperMediaModel;
import de.hybris.platform.cockpit.reports.widgets.factory.impl.ReportWidgetFactoryImpl;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;
import org.joda.time.DateMidnight;

public class BtgReportWidgetFactoryImpl extends ReportWidgetFactoryImpl
{
	private static final Logger LOG = Logger.getLogger(BtgReportWidgetFactoryImpl.class);

	private ModelService modelService;
	private String segmentUid;

	public void setSegmentUid(final String segmentUid)
	{
		this.segmentUid = segmentUid;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Override
	public Collection<WidgetPreferencesModel> getConfigurations()
	{
		final List<Object> segments = flexibleSearchService.search(
				"SELECT {PK} FROM {BTGSegment} WHERE {uid}=?uid", Collections.singletonMap("uid", segmentUid)).getResult();
		// The uid is taken as unique and only the first hit is used; no hit makes the method log
		// an error and return an empty list.
		final BTGSegmentModel segment = segments.isEmpty() ? null : (BTGSegmentModel) segments.get(0);

		if (segment == null)
		{
			LOG.error("Cannot find segment with uid: " + segmentUid);
			return Collections.emptyList();
		}

		final List result = findWidgetConfigurationsForSegment(segment);

		// Defaults are created only when the user has none for this segment, so a user with even
		// one existing preference gets no new reports.
		if (result.isEmpty())
		{
			createReports(segment);
			return findWidgetConfigurationsForSegment(segment);
		}
		return result;
	}

	private List<WidgetPreferencesModel> findWidgetConfigurationsForSegment(final BTGSegmentModel segment)
	{
		// The query filters preferences by both owner user and segment, so each user keeps a
		// separate set for each segment.
		final StringBuilder query = new StringBuilder("select {").append(BtgJasperWidgetPreferences.PK).append("} ");

		query.append("  from {").append("BtgJasperWidgetPreferences").append('}');
		query.append(" where {").append(BtgJasperWidgetPreferences.OWNERUSER).append("}= ?user");

		query.append(" AND {" + BtgJasperWidgetPreferences.SEGMENT + "}=?segment");

		final Map<String, Object> params = new HashMap();
		params.put("user", UISessionUtils.getCurrentSession().getUser());
		params.put("segment", segment);
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString(), params);
		final SearchResult<WidgetPreferencesModel> result = flexibleSearchService.search(searchQuery);
		return result.getResult();

	}

	private void createReports(final BTGSegmentModel segment)
	{
		createReport(segment, "Known/Unknown users rate", "AuthAnonymReport");
		createReport(segment, "Success rate", "SuccessRate");
		createReport(segment, "Rule success rate", "RuleSuccessRate");
		final BtgJasperWidgetPreferencesModel report = createReport(segment, "Segment success over time", "SegmSuccessOverTime");

		// FROM is midnight one month before today and TO is today's midnight, both in the default
		// time zone; on March 31, FROM falls on the last day of February because Joda clamps the
		// day.
		final WidgetParameterModel parameterModelFrom = createParameter("FROM",
				new DateMidnight().minusMonths(1).toDate(), report, "java.util.Date");
		final WidgetParameterModel parameterModelTo = createParameter("TO", new DateMidnight().toDate(), report, "java.util.Date");
		// The list is copied from the parameters createReport already saved, so this report ends
		// with four: segment, catalogVersion, FROM and TO.
		final Collection<WidgetParameterModel> parameters = new ArrayList(report.getParameters());
		parameters.add(parameterModelFrom);
		parameters.add(parameterModelTo);
		report.setParameters(parameters);
		modelService.save(report);
	}

	private BtgJasperWidgetPreferencesModel createReport(final BTGSegmentModel segment, final String englishTitle,
			final String jasperMediaCode)
	{
		final BtgJasperWidgetPreferencesModel report = (BtgJasperWidgetPreferencesModel) modelService.create(
				BtgJasperWidgetPreferencesModel.class);
		report.setTitle(englishTitle, Locale.ENGLISH);
		report.setOwnerUser(UISessionUtils.getCurrentSession().getUser());
		report.setSegment(segment);
		final List<Object> jasperMedias = flexibleSearchService.search(
				"SELECT {PK} FROM {CompiledJasperMedia} WHERE {code} = ?code", Collections.singletonMap("code", jasperMediaCode))
				.getResult();
		final CompiledJasperMediaModel jasperMedia = jasperMedias.isEmpty() ? null : (CompiledJasperMediaModel) jasperMedias.get(0);

		// A missing media is only logged; the report is still saved, with a null report reference.
		if (jasperMedia == null)
		{
			LOG.error("Cannot find CompiledJasperMedia with code: " + jasperMediaCode);
		}

		report.setReport(jasperMedia);

		// Parameter values are passed as strings, and their type comes from the Type code, which
		// createParameter resolves to a TypeModel.
		final WidgetParameterModel parameterSegment = createParameter("segment", segment.getUid(), report, "java.lang.String");
		final WidgetParameterModel parameterCatalogVersion = createParameter("catalogVersion", segment.getCatalogVersion()
				.getVersion(), report, "java.lang.String");

		final Collection<WidgetParameterModel> parameters = new ArrayList();

		parameters.add(parameterSegment);
		parameters.add(parameterCatalogVersion);

		report.setParameters(parameters);

		modelService.save(report);
		return report;

	}

	private WidgetParameterModel createParameter(final String name, final Object value,
			final BtgJasperWidgetPreferencesModel report, final String paramType)
	{
		final WidgetParameterModel paramSegment = (WidgetParameterModel) modelService.create(WidgetParameterModel.class);
		// The parameter points back to its report and is saved on its own; the caller then sets
		// the report's parameter collection.
		paramSegment.setWidgetPreferences(report);
		paramSegment.setName(name);
		paramSegment.setTargetType(paramType);
		// Takes the first Type with the given code; if none exists, get(0) throws
		// IndexOutOfBoundsException before this parameter is saved.
		final TypeModel type = (TypeModel) flexibleSearchService.search("SELECT {PK} FROM {Type} WHERE {code} = ?code",
				Collections.singletonMap("code", paramType)).getResult().get(0);
		paramSegment.setType(type);
		paramSegment.setValue(value);

		modelService.save(paramSegment);
		return paramSegment;
	}

}
