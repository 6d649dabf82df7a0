/*
 * Implements each lookup as a FlexibleSearch query that selects the pk of the referring items,
 * binds the given model as a parameter and returns the injected search service's result list.
 * Direct references are filtered with a where clause on one attribute. Many-to-many links are
 * found by joining a relation type named by the generated constants, matching its source to the
 * selected item and its target to the parameter. The in-progress finders also filter out a shared
 * list of finished statuses.
 */
package de.hybris.platform.mobileservices.text.validation.impl;

import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel;
import de.hybris.platform.mobileservices.model.text.MobileActionKeywordModel;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileReceiveGenericActionModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.mobileservices.model.text.UserPhoneNumberModel;
import de.hybris.platform.mobileservices.model.text.job.MobileSendMessageCronJobModel;
import de.hybris.platform.mobileservices.text.validation.ValidationService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class DefaultValidationService implements ValidationService
{
	/**
	 * Set through setSearchService; every finder calls it, so it has to be set before the first
	 * lookup.
	 */
	protected FlexibleSearchService searchService;

	/**
	 * Statuses treated as finished; the in-progress finders exclude messages in any of them, the
	 * same four that MessageHelper waits for.
	 */
	private static final Collection<MobileMessageStatus> FINAL_STATES = Arrays.asList(MobileMessageStatus.SENT,
			MobileMessageStatus.DONE, MobileMessageStatus.DISCARDED, MobileMessageStatus.ERROR);


	@Override
	public List<MobileMessageContextModel> findInProgress(final MobileActionAssignmentModel what)
	{
		// A message counts as in progress for the assignment when it matched that assignment and
		// its status is outside FINAL_STATES; the collection parameter fills the not-in list.
		final FlexibleSearchQuery search = new FlexibleSearchQuery(
				"select {m.pk}  from { MobileMessageContext as m } where {m.matchedActionAssignment } = ?assignment"
						+ " AND {m.status} not in (?status)");
		search.addQueryParameter("assignment", what);
		search.addQueryParameter("status", FINAL_STATES);
		final SearchResult<MobileMessageContextModel> results = searchService.search(search);
		return results.getResult();
	}

	@Override
	public List<MobileMessageContextModel> findInProgress(final MobileReceiveGenericActionModel what)
	{
		// Same filter as the assignment variant, keyed on the action the message matched.
		final FlexibleSearchQuery search = new FlexibleSearchQuery(
				"select {m.pk}  from { MobileMessageContext as m } where {m.matchedAction } = ?action"
						+ " AND {m.status} not in (?status)");
		search.addQueryParameter("action", what);
		search.addQueryParameter("status", FINAL_STATES);
		final SearchResult<MobileMessageContextModel> results = searchService.search(search);
		return results.getResult();
	}

	@Override
	public List<MobileMessageContextModel> findInProgress(final MobileShortcodeModel what)
	{
		// Catches a message whether the shortcode is its matchedShortcode or its
		// outgoingShortcode, as long as the message is not finished.
		final FlexibleSearchQuery search = new FlexibleSearchQuery(
				"select {m.pk}  from { MobileMessageContext as m } where ( {m.matchedShortcode } = ?sc1 "
						+ " OR {m.outgoingShortcode } = ?sc2 ) AND {m.status} not in (?status)");
		// The same model is bound under two names, one for each placeholder in the OR condition.
		search.addQueryParameter("sc1", what);
		search.addQueryParameter("sc2", what);
		search.addQueryParameter("status", FINAL_STATES);
		final SearchResult<MobileMessageContextModel> results = searchService.search(search);
		return results.getResult();
	}

	@Override
	public List<MobileActionAssignmentModel> findAssigments(final MobileReceiveGenericActionModel what)
	{
		// Returns assignments whose action attribute is the given action; the next two finders do
		// the same for the keyword and shortcode attributes.
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(
				"select {m.pk} from {MobileActionAssignment as m } where {m.action} = ?action");
		searchQuery.addQueryParameter("action", what);
		final SearchResult<MobileActionAssignmentModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileActionAssignmentModel> findAssigments(final MobileActionKeywordModel what)
	{
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(
				"select {m.pk} from {MobileActionAssignment as m } where {m.keyword} = ?keyword");
		searchQuery.addQueryParameter("keyword", what);
		final SearchResult<MobileActionAssignmentModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileActionAssignmentModel> findAssigments(final MobileShortcodeModel what)
	{
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(
				"select {m.pk} from {MobileActionAssignment as m } where {m.shortcode} = ?sc");
		searchQuery.addQueryParameter("sc", what);
		final SearchResult<MobileActionAssignmentModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileActionAssignmentModel> findAssigmentsBlocked(final PhoneNumberListModel what)
	{
		// Joins the assignment list relation, where each row links an assignment (source) to a
		// phone number list (target), so the result is every assignment linked to the given list.
		// The closing brace is appended last because the join sits inside the braces of the from
		// clause.
		final String query = new StringBuilder("select {m.pk} from {MobileActionAssignment as m  join ")
				.append(GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION).append(" as rel1 ")
				.append(" on {m.pk} = {rel1.source} and {rel1.target} = ?list").append("}").toString();
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query);
		searchQuery.addQueryParameter("list", what);
		final SearchResult<MobileActionAssignmentModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileActionAssignmentModel> findAssigmentsTested(final PhoneNumberListModel what)
	{
		// Identical to findAssigmentsBlocked except that it joins the assignment test list
		// relation.
		final String query = new StringBuilder("select {m.pk} from {MobileActionAssignment as m  join ")
				.append(GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION).append(" as rel1 ")
				.append(" on {m.pk} = {rel1.source} and {rel1.target} = ?list").append("}").toString();
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query);
		searchQuery.addQueryParameter("list", what);
		final SearchResult<MobileActionAssignmentModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileShortcodeModel> findShortcodes(final MobileReceiveGenericActionModel what)
	{
		// Returns shortcodes that use the given action as their default action.
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(
				"select {s.pk} from {MobileShortcode as s }" + "where {s.defaultAction} = ?action");
		searchQuery.addQueryParameter("action", what);
		final SearchResult<MobileShortcodeModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileShortcodeModel> findShortcodes(final MobileShortcodeModel what)
	{
		// The pk inequality drops a shortcode that names itself as its own alternative reply
		// route, so only other shortcodes are returned.
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(
				"select {s.pk} from {MobileShortcode as s }" + "where {s.alternativeReplyRoute} = ?sc and {s.pk} != ?sc");
		searchQuery.addQueryParameter("sc", what);
		final SearchResult<MobileShortcodeModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileShortcodeModel> findShortcodes(final MobileAggregatorModel aggregator)
	{
		// Returns every shortcode attached to the given aggregator.
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(
				"select {s.pk} from {MobileShortcode as s }" + "where {s.aggregator} = ?agg");
		searchQuery.addQueryParameter("agg", aggregator);
		final SearchResult<MobileShortcodeModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileShortcodeModel> findShortcodesBlocked(final PhoneNumberListModel what)
	{
		// Same join pattern as the assignment finders, over the shortcode list relation, with the
		// shortcode on the source side.
		final String query = new StringBuilder("select {s.pk} from {MobileShortcode as s  join ")
				.append(GeneratedMobileConstants.Relations.SHORTCODELISTRELATION).append(" as rel ")
				.append(" on {s.pk} = {rel.source} and {rel.target} = ?list").append("}").toString();
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query);
		searchQuery.addQueryParameter("list", what);
		final SearchResult<MobileShortcodeModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileShortcodeModel> findShortcodesTested(final PhoneNumberListModel what)
	{
		// Uses the shortcode test list relation; otherwise identical to findShortcodesBlocked.
		final String query = new StringBuilder("select {s.pk} from {MobileShortcode as s  join ")
				.append(GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION).append(" as rel ")
				.append(" on {s.pk} = {rel.source} and {rel.target} = ?list").append("}").toString();
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query);
		searchQuery.addQueryParameter("list", what);
		final SearchResult<MobileShortcodeModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<MobileSendMessageCronJobModel> findMobileSendCronJobs(final PhoneNumberListModel what)
	{
		// Returns send-message cron jobs linked to the list through the cron job phone list
		// relation, with the cron job on the source side.
		final String query = new StringBuilder("select {s.pk} from {MobileSendMessageCronJob as s  join ")
				.append(GeneratedMobileConstants.Relations.CRONJOBPHONELISTRELATION).append(" as rel ")
				.append(" on {s.pk} = {rel.source} and {rel.target} = ?list").append("}").toString();
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query);
		searchQuery.addQueryParameter("list", what);
		final SearchResult<MobileSendMessageCronJobModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<PhoneNumberListModel> findPhoneNumberLists(final PhoneNumberModel what)
	{
		// Here the list is the source and the phone number the target, so this join runs the
		// opposite way from the other relation finders.
		final String query = new StringBuilder("select {l.pk} from {PhoneNumberList as l  join ")
				.append(GeneratedMobileConstants.Relations.LISTNUMBERRELATION).append(" as rel ")
				.append(" on {l.pk} = {rel.source} and {rel.target} = ?number").append("}").toString();
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query);
		searchQuery.addQueryParameter("number", what);
		final SearchResult<PhoneNumberListModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	@Override
	public List<UserPhoneNumberModel> findUserPhoneNumbers(final PhoneNumberModel what)
	{
		// Returns user phone number entries whose phoneNumber attribute is the given number.
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(
				"select {u.pk} from {UserPhoneNumber as u }where {u.phoneNumber} = ?number");
		searchQuery.addQueryParameter("number", what);
		final SearchResult<UserPhoneNumberModel> results = searchService.search(searchQuery);
		return results.getResult();
	}

	public void setSearchService(final FlexibleSearchService searchService)
	{
		this.searchService = searchService;
	}
}
