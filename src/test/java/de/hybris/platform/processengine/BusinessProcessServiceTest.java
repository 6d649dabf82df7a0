/*
 * Starts processes of the test definition and drives them by running the task engine's due tasks
 * in a loop until a state is reached. It then checks which of the two recording actions ran, the
 * end message and the task logs. The decision and procedural actions are taken from the
 * application context, and their recorded codes may include those of earlier processes. For that
 * reason each test uses a unique code and filters the records by it, and the decision's transition
 * is set back to OK after each test.
 */
package de.hybris.platform.processengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.processengine.action.AbstractSimpleDecisionAction.Transition;
import de.hybris.platform.processengine.enums.ProcessState;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.model.ProcessTaskLogModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.TaskEngine;
import de.hybris.platform.task.TaskService;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * Business processes of the test definition (check, wait for "go", finish) run through the task engine.
 */
public class BusinessProcessServiceTest extends HybrisJUnit4Test
{
	/**
	 * Upper bound of 30 seconds for each wait in runTasksUntil.
	 */
	private static final long TIMEOUT_MILLIS = 30000;

	private BusinessProcessService businessProcessService;
	private ModelService modelService;
	private TestDecisionAction decision;
	private TestProceduralAction finish;

	@Before
	public void setUpServices()
	{
		businessProcessService = (BusinessProcessService) Registry.getApplicationContext().getBean("businessProcessService");
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		decision = (TestDecisionAction) Registry.getApplicationContext().getBean("processEngineTestDecisionAction");
		finish = (TestProceduralAction) Registry.getApplicationContext().getBean("processEngineTestProceduralAction");
	}

	@After
	public void resetDecision()
	{
		decision.setResult(Transition.OK);
	}

	@Test
	public void processWithTwoActionsAndAWaitRunsToItsEndAfterTheEvent() throws Exception
	{
		// The nanoTime suffix keeps the code unique, so the filtered records and getProcess pick
		// only this process.
		final String code = "twoActionsAndWait-" + System.nanoTime();
		final BusinessProcessModel process = businessProcessService.startProcess("processEngineTestProcess", code);
		assertEquals(ProcessState.RUNNING, process.getState());

		// WAITING is read from the processState attribute, while the model's getState still
		// reports RUNNING, as asserted below.
		runTasksUntil(process, () -> processState(process) == ProcessState.WAITING);
		assertEquals(Collections.singletonList(code), codesOf(decision.getProcessCodes(), code));
		assertEquals("the second action waits for the event", Collections.emptyList(), codesOf(finish.getProcessCodes(), code));
		assertEquals(ProcessState.RUNNING, process.getState());

		// The event name is the process code plus "_go", which is what this process's wait node
		// listens for.
		businessProcessService.triggerEvent(code + "_go");
		runTasksUntil(process, () -> process.getState() == ProcessState.SUCCEEDED);
		assertEquals(Collections.singletonList(code), codesOf(finish.getProcessCodes(), code));
		assertEquals("finished", modelService.getAttributeValue(process, "endMessage"));
		// The state turns SUCCEEDED before the last task leaves the current tasks, so a second
		// wait runs until none are left.
		runTasksUntil(process, () -> process.getCurrentTasks().isEmpty());
		assertEquals(ProcessState.SUCCEEDED, processState(process));

		// The task logs come back in the order the steps ran, each written as actionId:returnCode.
		final List<String> steps = new ArrayList<String>();
		for (final ProcessTaskLogModel log : process.getTaskLogs())
		{
			steps.add(log.getActionId() + ":" + log.getReturnCode());
		}
		assertEquals(List.of("check:OK", "waitForGo:OK", "finish:OK"), steps);
		assertEquals(code, businessProcessService.<BusinessProcessModel> getProcess(code).getCode());
	}

	@Test
	public void processEndsInTheStateOfTheEndThatTheDecisionLeadsTo() throws Exception
	{
		// NOK sends the decision to the failed end; resetDecision restores OK afterwards.
		decision.setResult(Transition.NOK);
		final String code = "rejected-" + System.nanoTime();
		final BusinessProcessModel process = businessProcessService.startProcess("processEngineTestProcess", code);

		runTasksUntil(process, () -> process.getState() == ProcessState.FAILED);
		assertEquals("rejected by the check", modelService.getAttributeValue(process, "endMessage"));
		assertEquals(Collections.emptyList(), codesOf(finish.getProcessCodes(), code));
	}

	/**
	 * Runs the due tasks until the condition holds (the tenant's task engine may run them too), reading the process
	 * afresh each time.
	 */
	public static void runTasksUntil(final BusinessProcessModel process, final BooleanSupplier condition)
			throws InterruptedException
	{
		// Looked up on each call because the method is static and may be used outside an instance
		// of this test.
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final TaskEngine taskEngine = ((TaskService) Registry.getApplicationContext().getBean("taskService")).getEngine();
		final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		// Refreshed before the first check so that the condition sees the stored state.
		modelService.refresh(process);
		while (!condition.getAsBoolean())
		{
			// Checked before each pass, so the test fails once 30000 ms have gone by without the
			// condition holding.
			assertTrue("the process did not get there in time", System.currentTimeMillis() < end);
			// When no task was due, sleeps 100 ms instead of spinning. When tasks ran, the loop
			// goes on at once.
			if (taskEngine.runDueTasks() == 0)
			{
				Thread.sleep(100);
			}
			modelService.refresh(process);
		}
	}

	private ProcessState processState(final BusinessProcessModel process)
	{
		// Reads the stored processState attribute through the model service rather than the
		// model's getter.
		return modelService.getAttributeValue(process, "processState");
	}

	/**
	 * Copies the list and keeps only the entries equal to the code. For example, ["a", code, "b"]
	 * gives [code], with one entry for each time the action ran for this process.
	 */
	private static List<String> codesOf(final List<String> processCodes, final String code)
	{
		final List<String> codes = new ArrayList<String>(processCodes);
		codes.retainAll(Collections.singleton(code));
		return codes;
	}
}
