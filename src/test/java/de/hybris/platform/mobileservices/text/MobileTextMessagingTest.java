/*
 * Runs text messaging end to end against the SMS centre and gateway beans in the same JVM. Each
 * test first calls configureRoute to save an aggregator with the engine under test and a two-way
 * shortcode, then sends, delivers or runs a cron job and polls with waitFor until the task
 * engine's thread has done its part. Models saved through save() are recorded in created and
 * removed in reverse order by tearDown, and the messages for both phone numbers are removed before
 * and after each test. messagesTo counts only the SMS centre submissions made since setUp, through
 * submittedBefore.
 */
package de.hybris.platform.mobileservices.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSubscribeActionModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.mobileservices.model.text.job.MobileSendMessageCronJobModel;
import de.hybris.platform.mobileservices.text.lists.PhoneListService;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.mobileservices.enums.EnginesType;
import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileActionAssignmentStateType;
import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.enums.NetworkType;
import de.hybris.platform.mobileservices.facade.SendSMSService;
import de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel;
import de.hybris.platform.mobileservices.model.text.MobileActionKeywordModel;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendTextActionModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.text.engine.SMSEngineRegistry;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.smsc.SmsCentreStandIn;
import standin.smsc.SmsGatewayStandIn;


/**
 * Sends texts through the SMS engines to the in-JVM SMS centre and gateway, and receives a keyword message from the SMS
 * centre. The messages are processed by tasks in the task engine's own thread, so the test's data is committed (no
 * transaction) and removed after each test.
 */
public class MobileTextMessagingTest extends HybrisJUnit4Test
{
	/**
	 * Normalized international form; "01512 3456789", "+49 1512 3456789" and "0151 23456789" with
	 * country DE are all expected to become it.
	 */
	private static final String PHONE = "4915123456789";
	/**
	 * Normalized form of "0176 12345678" in DE; only the bulk-send test texts it.
	 */
	private static final String OTHER_PHONE = "4917612345678";

	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;
	private SendSMSService sendSMSService;
	private TextService textService;
	private SMSEngineRegistry smsEngineRegistry;
	private PhoneNumberService phoneNumberService;
	private PhoneListService phoneListService;
	private CronJobService cronJobService;
	private SmsCentreStandIn smsCentre;
	private SmsGatewayStandIn smsGateway;
	/**
	 * Every model saved through save(), in save order, so tearDown can remove dependants before
	 * what they reference.
	 */
	private final List<Object> created = new ArrayList<>();
	private MobileAggregatorModel aggregator;
	private MobileShortcodeModel shortcode;
	/**
	 * Used as the shortcode and as suffix of every other code the test saves, so codes differ
	 * between runs.
	 */
	private String shortcodeCode;
	/**
	 * Number of SMS centre submissions already made when the test starts; messagesTo skips that
	 * many.
	 */
	private int submittedBefore;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		flexibleSearchService = (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
		sendSMSService = (SendSMSService) Registry.getApplicationContext().getBean("sendSMSService");
		textService = (TextService) Registry.getApplicationContext().getBean("textService");
		smsEngineRegistry = (SMSEngineRegistry) Registry.getApplicationContext().getBean("smsEngineRegistry");
		phoneNumberService = (PhoneNumberService) Registry.getApplicationContext().getBean("phoneNumberService");
		phoneListService = (PhoneListService) Registry.getApplicationContext().getBean("phoneListService");
		cronJobService = (CronJobService) Registry.getApplicationContext().getBean("cronJobService");
		smsCentre = (SmsCentreStandIn) Registry.getApplicationContext().getBean("smsCentreStandIn");
		smsGateway = (SmsGatewayStandIn) Registry.getApplicationContext().getBean("smsGatewayStandIn");
		// Removing before as well as after keeps messages left by an aborted earlier run out of
		// messagesOf and the count checks.
		removeMessagesOf(PHONE);
		removeMessagesOf(OTHER_PHONE);
		// For a positive nanoTime the code lies between 40000 and 49999; a nanoTime ending in 1234
		// gives 41234.
		shortcodeCode = String.valueOf(40000 + System.nanoTime() % 10000);
		submittedBefore = smsCentre.getSubmittedMessages().size();
	}

	@After
	public void tearDown()
	{
		removeMessagesOf(PHONE);
		removeMessagesOf(OTHER_PHONE);
		// Reverse save order removes assignments before the action, keyword and shortcode they
		// reference, and the shortcode before its aggregator.
		for (int i = created.size() - 1; i >= 0; i--)
		{
			modelService.remove(created.get(i));
		}
	}

	@Test
	public void textReachesSmsCentreAndKeywordMessageRunsItsAction() throws Exception
	{
		configureRoute(EnginesType.valueOf("mBloxSmppEngine"));

		// The national number with country DE is normalized to PHONE, so the first submission to
		// PHONE must carry this text.
		assertTrue(sendSMSService.sendSms("DE", "01512 3456789", "Hello from the platform"));
		assertEquals("Hello from the platform", waitForMessageTo(PHONE, 1).getText());

		final MobileReceiveAndSendTextActionModel action = modelService.create(MobileReceiveAndSendTextActionModel.class);
		modelService.setAttributeValue(action, "code", "info-" + shortcodeCode);
		// The placeholders are filled from the received message: its normalized phone number and
		// its incoming text.
		action.setContent("Thanks $ctx.normalizedPhoneNumber for: $ctx.incomingText");
		save(action);
		final MobileActionKeywordModel keyword = modelService.create(MobileActionKeywordModel.class);
		keyword.setKeyword("INFO");
		save(keyword);
		final MobileActionAssignmentModel assignment = modelService.create(MobileActionAssignmentModel.class);
		assignment.setShortcode(shortcode);
		assignment.setKeyword(keyword);
		assignment.setAction(action);
		assignment.setState(MobileActionAssignmentStateType.ACTIVE);
		save(assignment);

		// The keyword "INFO" matches the lowercase "info" that starts the delivered text.
		assertEquals(1, smsCentre.deliver(PHONE, shortcodeCode, "info opening hours"));

		// The reply is the second submission to PHONE, the first being the text sent above.
		final SmsCentreStandIn.ShortMessage reply = waitForMessageTo(PHONE, 2);
		assertEquals("Thanks " + PHONE + " for: info opening hours", reply.getText());
		assertEquals(shortcodeCode, reply.getSource());
		// Polls until the oldest two-way message for PHONE has reached SENT; an empty result or
		// any earlier status returns null and keeps the wait going.
		final MobileMessageContextModel received = waitFor(() -> {
			final List<MobileMessageContextModel> messages = messagesOf(PHONE, MessageType.TWO_WAY);
			return messages.isEmpty() || messages.get(0).getStatus() != MobileMessageStatus.SENT ? null : messages.get(0);
		});
		assertEquals(assignment, received.getMatchedActionAssignment());
		assertEquals("info opening hours", received.getIncomingText());
	}

	@Test
	public void textGoesOutOnceWhileItsSenderAndItsSubmitResponseSaveIt() throws Exception
	{
		configureRoute(EnginesType.valueOf("mBloxSmppEngine"));
		final MobileMessageContextModel message = textService.sendMessage("DE", "01512 3456789", "Sent once");
		// Waits for the send to finish, so the saves below run only on a message that has already
		// gone out.
		waitFor(() -> {
			modelService.refresh(message);
			return message.getStatus() == MobileMessageStatus.SENT ? message : null;
		});

		// the sender and the submit response save the message side by side, each in a thread of its own
		final ExecutorService threads = Executors.newFixedThreadPool(2);
		final List<Future<?>> saves = new ArrayList<>();
		for (final String thread : new String[]
		{ "sender", "response" })
		{
			// Each thread loads its own copy by pk, refreshes it and saves a distinct outgoing id,
			// such as "sender7" or "response7", 50 times, giving 100 saves in all.
			saves.add(threads.submit(() -> {
				for (int i = 0; i < 50; i++)
				{
					final MobileMessageContextModel saved = modelService.get(message.getPk());
					modelService.refresh(saved);
					saved.setOutgoingMessageId(thread + i);
					modelService.save(saved);
				}
				return null;
			}));
		}
		for (final Future<?> save : saves)
		{
			// get() blocks until the thread is done and rethrows any failed save wrapped in an
			// ExecutionException.
			save.get();
		}
		threads.shutdown();
		// Despite the 100 saves, the SMS centre received the text only once.
		assertEquals(1, messagesTo(PHONE).size());
	}

	@Test
	public void textThroughTheHttpEngineReachesTheGateway() throws Exception
	{
		configureRoute(EnginesType.valueOf("httpEngine"));
		// Requests from earlier tests are counted first, so the new one is found at index before.
		final int before = smsGateway.getRequests().size();

		assertTrue(sendSMSService.sendSms("DE", "+49 1512 3456789", "Your parcel is on its way"));

		assertEquals(before + 1, smsGateway.getRequests().size());
		// The gateway receives the normalized number as parameter msisdn and the text as parameter
		// message.
		assertEquals(PHONE, smsGateway.getRequests().get(before).get("msisdn"));
		assertEquals("Your parcel is on its way", smsGateway.getRequests().get(before).get("message"));
	}

	@Test
	public void textToAnInvalidNumberIsDiscarded() throws Exception
	{
		configureRoute(EnginesType.valueOf("mBloxSmppEngine"));
		final int before = smsCentre.getSubmittedMessages().size();

		// "12" cannot be normalized to a valid number in DE, so the message ends as DISCARDED.
		final MobileMessageContextModel message = textService.sendMessage("DE", "12", "never sent");
		final MobileMessageContextModel discarded = waitFor(() -> {
			modelService.refresh(message);
			return message.getStatus() == MobileMessageStatus.DISCARDED ? message : null;
		});

		assertEquals(MobileMessageError.INVALID_PHONE_NUMBER, discarded.getMessageError());
		// A discarded message never reaches the SMS centre.
		assertEquals(before, smsCentre.getSubmittedMessages().size());
		// Neither its raw nor a normalized number equals PHONE or OTHER_PHONE, so removeMessagesOf
		// would not find it; it is removed here.
		modelService.remove(message);
	}

	@Test
	public void keywordWithoutAssignmentIsNotRouted() throws Exception
	{
		configureRoute(EnginesType.valueOf("mBloxSmppEngine"));

		// No action is assigned to any keyword of this shortcode.
		smsCentre.deliver(PHONE, shortcodeCode, "unknown keyword");

		final MobileMessageContextModel received = waitFor(() -> {
			final List<MobileMessageContextModel> messages = messagesOf(PHONE, MessageType.INCOMING);
			return messages.isEmpty() || messages.get(0).getStatus() != MobileMessageStatus.ERROR ? null : messages.get(0);
		});
		// The shortcode is matched, but with no assignment the message ends in ERROR with NOROUTE.
		assertEquals(MobileMessageError.NOROUTE, received.getMessageError());
		assertEquals(shortcode, received.getMatchedShortcode());
	}

	@Test
	public void bulkSendCronJobTextsEachNumberOnce() throws Exception
	{
		configureRoute(EnginesType.valueOf("mBloxSmppEngine"));
		// the texts are made in the session's language
		getOrCreateLanguage("en");
		// searchOrCreate normalizes the number; both results are recorded for removal in tearDown.
		final PhoneNumberModel first = phoneNumberService.searchOrCreate("DE", "0151 23456789");
		final PhoneNumberModel second = phoneNumberService.searchOrCreate("DE", "0176 12345678");
		created.add(first);
		created.add(second);
		final PhoneNumberListModel list = modelService.create(PhoneNumberListModel.class);
		list.setCode("customers-" + shortcodeCode);
		save(list);
		phoneListService.addToList(list, first);
		phoneListService.addToList(list, second);
		final ServicelayerJobModel job = modelService.create(ServicelayerJobModel.class);
		job.setCode("bulk-" + shortcodeCode);
		job.setSpringId("mobileSendMessageJob");
		save(job);
		final MobileSendMessageCronJobModel cronJob = modelService.create(MobileSendMessageCronJobModel.class);
		cronJob.setCode("bulk-" + shortcodeCode);
		cronJob.setJob(job);
		cronJob.setTemplate("Sale starts $ctx.day");
		cronJob.setVariables(Collections.singletonMap("day", "Monday"));
		// The first number is both named directly and in the list, the second only in the list;
		// each must be texted once.
		cronJob.setPhoneNumbers(Collections.singletonList(first));
		cronJob.setRecipientPhoneNumberLists(Collections.singletonList(list));
		save(cronJob);

		// true runs the cron job synchronously, so its result is set when the call returns.
		cronJobService.performCronJob(cronJob, true);

		assertEquals(CronJobResult.SUCCESS, cronJob.getResult());
		assertEquals("Sale starts Monday", waitForMessageTo(PHONE, 1).getText());
		assertEquals("Sale starts Monday", waitForMessageTo(OTHER_PHONE, 1).getText());
		// A second text to the first number would have had a second to arrive; only one may be
		// there.
		Thread.sleep(1000);
		assertEquals(1, messagesTo(PHONE).size());
	}

	@Test
	public void subscribeKeywordAddsTheSenderToTheList() throws Exception
	{
		configureRoute(EnginesType.valueOf("mBloxSmppEngine"));
		final PhoneNumberListModel list = modelService.create(PhoneNumberListModel.class);
		list.setCode("news-" + shortcodeCode);
		save(list);
		final MobileReceiveAndSubscribeActionModel action = modelService.create(MobileReceiveAndSubscribeActionModel.class);
		modelService.setAttributeValue(action, "code", "join-" + shortcodeCode);
		action.setList(list);
		action.setSuccessMessage("Welcome to the news");
		save(action);
		final MobileActionKeywordModel keyword = modelService.create(MobileActionKeywordModel.class);
		keyword.setKeyword("join");
		save(keyword);
		final MobileActionAssignmentModel assignment = modelService.create(MobileActionAssignmentModel.class);
		assignment.setShortcode(shortcode);
		assignment.setKeyword(keyword);
		assignment.setAction(action);
		assignment.setState(MobileActionAssignmentStateType.ACTIVE);
		save(assignment);

		smsCentre.deliver(PHONE, shortcodeCode, "JOIN");

		assertEquals("Welcome to the news", waitForMessageTo(PHONE, 1).getText());
		// The subscribe action adds the sender's number to the list exactly once.
		final Set<PhoneNumberModel> members = phoneListService.findInList(list, PHONE);
		assertEquals(1, members.size());
		// Added at the front so the reverse loop in tearDown removes it last, after the list that
		// holds it.
		created.add(0, members.iterator().next());
	}

	private void configureRoute(final EnginesType engine) throws Exception
	{
		// Both models go into fields that the keyword tests assign actions to and compare with
		// received messages.
		aggregator = modelService.create(MobileAggregatorModel.class);
		aggregator.setCode("aggregator-" + shortcodeCode);
		aggregator.setEngine(engine);
		save(aggregator);
		shortcode = modelService.create(MobileShortcodeModel.class);
		shortcode.setCode(shortcodeCode);
		shortcode.setCountry(country("DE"));
		shortcode.setSupportedMessageType(MessageType.TWO_WAY);
		shortcode.setNetworkType(NetworkType.GSM);
		// A message may hold at most 160 characters on this shortcode.
		shortcode.setMessageMaxSize(Integer.valueOf(160));
		shortcode.setAggregator(aggregator);
		save(shortcode);
		// the engines start shortly after the tenant
		waitFor(() -> smsEngineRegistry.isAvailable(aggregator) ? Boolean.TRUE : null);
	}

	private CountryModel country(final String isocode)
	{
		try
		{
			// Uses the existing country when there is one and otherwise saves a new one, which
			// tearDown then removes.
			return ((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).getCountry(isocode);
		}
		catch (final UnknownIdentifierException e)
		{
			final CountryModel country = modelService.create(CountryModel.class);
			modelService.setAttributeValue(country, CountryModel.ISOCODE, isocode);
			save(country);
			return country;
		}
	}

	private void save(final Object model)
	{
		// Every model saved this way is recorded, so tearDown removes it even when the test fails.
		modelService.save(model);
		created.add(model);
	}

	private SmsCentreStandIn.ShortMessage waitForMessageTo(final String phone, final int count) throws Exception
	{
		// Returns the count-th submission to the phone, counting from 1; count 2 waits until two
		// exist and returns the second.
		return waitFor(() -> {
			final List<SmsCentreStandIn.ShortMessage> messages = messagesTo(phone);
			return messages.size() >= count ? messages.get(count - 1) : null;
		});
	}

	/**
	 * @return the messages that the SMS centre took for the phone in this test
	 */
	private List<SmsCentreStandIn.ShortMessage> messagesTo(final String phone)
	{
		// Only submissions after submittedBefore are looked at, filtered by destination; the
		// result is a new list.
		final List<SmsCentreStandIn.ShortMessage> messages = new ArrayList<>();
		final List<SmsCentreStandIn.ShortMessage> submitted = smsCentre.getSubmittedMessages();
		for (final SmsCentreStandIn.ShortMessage message : submitted.subList(submittedBefore, submitted.size()))
		{
			if (phone.equals(message.getDestination()))
			{
				messages.add(message);
			}
		}
		return messages;
	}

	private static <T> T waitFor(final Callable<T> condition) throws Exception
	{
		// Polls up to 600 times, 100 ms apart, so about 60 seconds before the AssertionError; an
		// exception from the condition ends the wait at once.
		for (int i = 0; i < 600; i++)
		{
			final T result = condition.call();
			if (result != null)
			{
				return result;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	/**
	 * Ordered by pk so index 0 is the oldest; each message is refreshed because the task engine's
	 * thread changes its status after it was loaded.
	 */
	private List<MobileMessageContextModel> messagesOf(final String phone, final MessageType type)
	{
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {pk} FROM {MobileMessageContext} WHERE {normalizedPhoneNumber} = ?phone AND {type} = ?type ORDER BY {pk}");
		query.addQueryParameter("phone", phone);
		query.addQueryParameter("type", type);
		final List<MobileMessageContextModel> messages = flexibleSearchService.<MobileMessageContextModel> search(query)
				.getResult();
		for (final MobileMessageContextModel message : messages)
		{
			modelService.refresh(message);
		}
		return messages;
	}

	private void removeMessagesOf(final String phone)
	{
		// Matches on the raw as well as the normalized number, so messages whose number was never
		// normalized are removed too.
		final FlexibleSearchQuery query = new FlexibleSearchQuery(
				"SELECT {pk} FROM {MobileMessageContext} WHERE {normalizedPhoneNumber} = ?phone OR {phoneNumber} = ?phone");
		query.addQueryParameter("phone", phone);
		final List<MobileMessageContextModel> messages = flexibleSearchService.<MobileMessageContextModel> search(query)
				.getResult();
		if (!messages.isEmpty())
		{
			// The tasks whose context item is one of these messages are removed before the
			// messages themselves.
			final FlexibleSearchQuery tasks = new FlexibleSearchQuery("SELECT {pk} FROM {Task} WHERE {contextItem} IN (?messages)");
			tasks.addQueryParameter("messages", messages);
			for (final Object task : flexibleSearchService.search(tasks).getResult())
			{
				try
				{
					modelService.remove(task);
				}
				catch (final RuntimeException removedByTheEngine)
				{
					// the task engine removes a task that it has run meanwhile
				}
			}
			modelService.removeAll(messages);
		}
	}
}
