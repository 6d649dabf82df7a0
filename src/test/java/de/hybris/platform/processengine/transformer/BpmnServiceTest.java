/*
 * Converts one fixed process definition to a BPMN diagram through the bpmn service and checks the
 * conversion back. The process XML it returns is unmarshalled with JAXB into the process engine's
 * definition classes and compared node by node. Two tests edit the generated diagram by string
 * replacement, one to point a flow at an unknown node and one to add an exclusive gateway. Both
 * expect the conversion exception's message to name the element. Each test runs in its own
 * transaction.
 */
package de.hybris.platform.processengine.transformer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.core.Registry;
import de.hybris.platform.processengine.definition.xml.Action;
import de.hybris.platform.processengine.definition.xml.End;
import de.hybris.platform.processengine.definition.xml.Process;
import de.hybris.platform.processengine.definition.xml.Wait;
import de.hybris.platform.processengine.transformer.bpmnhybris.data.BpmnProcessData;
import de.hybris.platform.processengine.transformer.bpmnhybris.service.BpmnService;
import de.hybris.platform.processengine.transformer.exception.BpmnProcessConversionException;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.Before;
import org.junit.Test;


/**
 * The conversion of process definitions to BPMN and back: a process comes back as the process engine reads it, and a
 * diagram that a process definition can't express is refused.
 */
public class BpmnServiceTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Action check leads OK to waitForGo and NOK to failed; waitForGo waits for event go and then
	 * goes to success. The nodes, in document order, are check, waitForGo, success and failed
	 * (indexes 0 to 3), which the assertions below rely on.
	 */
	private static final String PROCESS = "<process name=\"orderCheck\" start=\"check\">"
			+ "<action id=\"check\" bean=\"checkAction\"><transition name=\"OK\" to=\"waitForGo\"/><transition name=\"NOK\" to=\"failed\"/></action>"
			+ "<wait id=\"waitForGo\" then=\"success\"><event>go</event></wait>"
			+ "<end id=\"success\" state=\"SUCCEEDED\">done</end><end id=\"failed\" state=\"FAILED\">rejected</end></process>";

	private BpmnService bpmnService;

	@Before
	public void setUp()
	{
		bpmnService = (BpmnService) Registry.getApplicationContext().getBean("bpmnService");
	}

	@Test
	public void aProcessComesBackFromItsDiagramAsTheEngineReadsIt() throws Exception
	{
		final String bpmn = bpmnService.convertProcessToBpmn(PROCESS).getBpmnContent();

		final BpmnProcessData back = bpmnService.convertBpmnToProcess(bpmn);

		assertEquals("orderCheck", back.getProcessCode());
		// Unmarshalled with a JAXB context over the Process definition class.
		final Process process = (Process) JAXBContext.newInstance(Process.class).createUnmarshaller()
				.unmarshal(new StringReader(back.getProcessContent()));
		assertEquals("check", process.getStart());
		// Node order survives the round trip: index 0 is check, 1 is the wait and 3 is the failed
		// end.
		final Action check = (Action) process.getNodes().get(0);
		assertEquals("checkAction", check.getBean());
		// Index 1 is NOK because it is the second transition declared on check.
		assertEquals("NOK", check.getTransition().get(1).getName());
		assertEquals("failed", check.getTransition().get(1).getTo());
		final Wait wait = (Wait) process.getNodes().get(1);
		assertEquals("go", wait.getEvent());
		assertEquals("success", wait.getThen());
		final End failed = (End) process.getNodes().get(3);
		assertEquals("FAILED", failed.getState());
		assertEquals("rejected", failed.getMessage());
	}

	@Test
	public void aFlowToAnUnknownNodeIsRefused()
	{
		// Redirects the flow that targets waitForGo to a node id that doesn't exist; the exception
		// must name "nowhere".
		final String bpmn = bpmnService.convertProcessToBpmn(PROCESS).getBpmnContent().replace("targetRef=\"waitForGo\"",
				"targetRef=\"nowhere\"");
		try
		{
			bpmnService.convertBpmnToProcess(bpmn);
			fail("converted a flow to an unknown node");
		}
		catch (final BpmnProcessConversionException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("nowhere"));
		}
	}

	@Test
	public void aGatewayIsRefused()
	{
		// One replacement targets an unprefixed process element and the other a bpmn-prefixed one.
		// A replacement whose text isn't found leaves the content as it is.
		final String bpmn = bpmnService.convertProcessToBpmn(PROCESS).getBpmnContent().replace("</process>",
				"<exclusiveGateway id=\"choice\"/></process>").replace("</bpmn:process>", "<bpmn:exclusiveGateway id=\"choice\"/></bpmn:process>");
		try
		{
			bpmnService.convertBpmnToProcess(bpmn);
			fail("converted a gateway");
		}
		catch (final BpmnProcessConversionException e)
		{
			assertTrue(e.getMessage(), e.getMessage().contains("exclusiveGateway"));
		}
	}

	@Test
	public void aProcessWithoutDefinitionHasNoDiagram()
	{
		// An unknown process code yields null; the second argument is passed as null.
		assertNull(bpmnService.getBpmnProcessDataBy("noSuchProcess", null));
	}
}
