/*
 * Runs the XSD export action of an audit report configuration against the started back office.
 * writeBinaryResponse is overridden so the file name and content are kept in fields instead of
 * being sent. The tests check a successful export, whose text must parse as a W3C schema and name
 * User, uid, addresses and Address. They also check the failure notification for an unknown
 * report, and that the ImpEx header generation service reads the exported XSD back into types and
 * elements.
 */
package de.hybris.platform.dataservicesbackoffice.actions.exportxsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.dataservicesbackoffice.audit.ImpexHeaderGenerationService;
import de.hybris.platform.dataservicesbackoffice.audit.dto.ElementDto;
import de.hybris.platform.dataservicesbackoffice.audit.dto.TypeDto;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The XSD export of an audit report configuration, as the action of the explorer's audit reports runs it with the back
 * office's beans; the browser download is recorded instead of sent. The ImpEx header generation (bean
 * impexHeaderGenerationService) reads such an XSD back.
 */
public class XsdExportTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * The action whose download is recorded.
	 */
	public static class RecordingXSDExportAction extends XSDExportAction
	{
		/**
		 * Both fields stay null until writeBinaryResponse runs, which lets the failure test check
		 * that nothing was downloaded.
		 */
		private String fileName;
		private String content;

		@Override
		protected void writeBinaryResponse(final String fileName, final String content)
		{
			this.fileName = fileName;
			this.content = content;
		}
	}

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(XsdExportTest.class.getClassLoader());
	}

	/**
	 * Builds an ActionContext whose data is the report name, with the action's package name as its
	 * second argument and empty parameter maps. canPerform must hold before perform is called, so
	 * a context the action refuses fails the test early.
	 */
	private static ActionResult<String> export(final RecordingXSDExportAction action, final String report)
	{
		final ActionContext<Object> context = new ActionContext<>(report,
				"de.hybris.platform.dataservicesbackoffice.actions.exportxsd", Map.of(), Map.of());
		assertTrue(action.canPerform(context));
		return action.perform(context);
	}

	@Test
	public void anAuditReportsXsdIsDownloaded() throws Exception
	{
		final RecordingXSDExportAction action = Backoffice.getCurrent().createBean(RecordingXSDExportAction.class.getName());

		final ActionResult<String> result = export(action, "PersonalDataReport");

		assertEquals(ActionResult.SUCCESS, result.getResultCode());
		assertEquals("report-PersonalDataReport.xsd", action.fileName);
		// The result's data must be the same XSD text that was handed to writeBinaryResponse.
		assertEquals(action.content, result.getData());
		// newSchema throws if the text is not a valid W3C XML Schema, so this line is the validity
		// check and its return value is not needed.
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(new StringReader(action.content)));
		assertTrue(action.content, action.content.contains("<xs:element name=\"User\" type=\"User\"/>"));
		assertTrue(action.content, action.content.contains("<xs:element name=\"uid\""));
		assertTrue(action.content, action.content.contains("name=\"addresses\" type=\"Address\""));
		assertTrue(action.content, action.content.contains("<xs:complexType name=\"Address\">"));
	}

	@Test
	public void anUnknownReportNotifiesTheFailure()
	{
		final RecordingXSDExportAction action = Backoffice.getCurrent().createBean(RecordingXSDExportAction.class.getName());

		// An unknown report must give ERROR, no download, and a FAILURE notification that names
		// the report. The last notification is taken because the service may already hold earlier
		// ones.
		final ActionResult<String> result = export(action, "noSuchReport");

		assertEquals(ActionResult.ERROR, result.getResultCode());
		assertNull(action.fileName);
		final List<NotificationEvent> notifications = BackofficeSpringUtil
				.getBean("notificationService", NotificationService.class).getNotifications();
		final NotificationEvent last = notifications.get(notifications.size() - 1);
		assertEquals(NotificationEvent.Level.FAILURE, last.getLevel());
		assertEquals("The XSD of the audit report noSuchReport cannot be generated", last.getMessage());
	}

	@Test
	public void theImpexHeaderOfAnExportedXsdNamesItsTypesAndElements() throws Exception
	{
		final RecordingXSDExportAction action = Backoffice.getCurrent().createBean(RecordingXSDExportAction.class.getName());
		// The export result is not checked here; the test uses only the recorded content.
		export(action, "PersonalDataReport");
		final ImpexHeaderGenerationService service = BackofficeSpringUtil.getBean("impexHeaderGenerationService",
				ImpexHeaderGenerationService.class);

		// The recorded XSD text is passed to the service as UTF-8 bytes.
		final Map<String, TypeDto> types = service
				.generateImpexHeaderFromXSD(new ByteArrayInputStream(action.content.getBytes(StandardCharsets.UTF_8)));

		assertEquals("the field types are left out", Set.of("User", "Address", "Item"), types.keySet());
		// User's elements are listed in schema order. uid, at index 0, is unique and has no type;
		// addresses, at index 3, has type Address and is not unique.
		final List<ElementDto> user = types.get("User").getElementDtos();
		assertEquals(List.of("uid", "name", "description", "addresses", "loginDisabled"),
				user.stream().map(ElementDto::getName).collect(Collectors.toList()));
		assertTrue("the unique constraint marks uid", user.get(0).isUnique());
		assertNull("an element of an excluded type has no type", user.get(0).getType());
		assertEquals("Address", user.get(3).getType());
		assertFalse(user.get(3).isUnique());
	}
}
