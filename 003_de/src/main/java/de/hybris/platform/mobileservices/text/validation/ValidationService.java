/*
 * Declares lookups that find which items still refer to a given mobile-services item: in-progress
 * messages, action assignments, shortcodes, cron jobs, phone number lists and user phone numbers.
 * Each method takes the referenced item and returns the items that refer to it. The remove
 * interceptor for action assignments calls findInProgress so that it can refuse a removal while
 * messages are pending.
 */
package de.hybris.platform.mobileservices.text.validation;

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

import java.util.List;

/**
 * Interface exposing search functionality of Mobile model
 * 
 */
public interface ValidationService
{
	/**
	 * Returns message contexts that point at the given item and whose status is not one of the
	 * finished statuses.
	 */
	List<MobileMessageContextModel> findInProgress(final MobileActionAssignmentModel what);

	List<MobileMessageContextModel> findInProgress(final MobileReceiveGenericActionModel what);

	List<MobileMessageContextModel> findInProgress(final MobileShortcodeModel what);

	List<MobileActionAssignmentModel> findAssigments(final MobileReceiveGenericActionModel what);

	List<MobileActionAssignmentModel> findAssigments(final MobileActionKeywordModel what);

	List<MobileActionAssignmentModel> findAssigments(final MobileShortcodeModel what);

	/**
	 * The Blocked and Tested variants differ only in which relation links the items to the phone
	 * number list.
	 */
	List<MobileActionAssignmentModel> findAssigmentsBlocked(final PhoneNumberListModel what);

	List<MobileActionAssignmentModel> findAssigmentsTested(final PhoneNumberListModel what);

	List<MobileSendMessageCronJobModel> findMobileSendCronJobs(final PhoneNumberListModel what);

	List<MobileShortcodeModel> findShortcodesBlocked(final PhoneNumberListModel what);

	List<MobileShortcodeModel> findShortcodesTested(final PhoneNumberListModel what);

	List<MobileShortcodeModel> findShortcodes(final MobileReceiveGenericActionModel what);

	/**
	 * Returns other shortcodes that name the given one as their alternative reply route.
	 */
	List<MobileShortcodeModel> findShortcodes(final MobileShortcodeModel what);

	List<MobileShortcodeModel> findShortcodes(final MobileAggregatorModel what);

	List<PhoneNumberListModel> findPhoneNumberLists(final PhoneNumberModel what);

	List<UserPhoneNumberModel> findUserPhoneNumbers(final PhoneNumberModel what);
}
