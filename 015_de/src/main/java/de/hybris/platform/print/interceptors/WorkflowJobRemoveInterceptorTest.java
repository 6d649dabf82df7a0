/*
 * Integration test that creates a print job for a comment, removes the comment, and then expects
 * the comment's workflow to be gone. The test succeeds only if refreshing the captured workflow
 * throws JaloObjectNoLongerValidException.
 */
package de.hybris.platform.print.interceptors;

import de.hybris.bootstrap.annotations.IntegrationTest;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.jalo.JaloObjectNoLongerValidException;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.services.impl.AbstractPrintJobServicelayerTest;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.workflow.model.WorkflowModel;

import javax.annotation.Resource;

import org.fest.assertions.Assertions;
import org.junit.Before;
import org.junit.Test;

/**
 * Integration test for the {@link WorkflowJobRemoveInterceptor} class.
 */
@IntegrationTest
public class WorkflowJobRemoveInterceptorTest extends AbstractPrintJobServicelayerTest
{
	/** The print collaboration facade. */
	private PrintCollaborationFacade printCollaborationFacade;

	/**
	 * Injected by annotation, but setUp replaces it with the base class's model service.
	 */
	@Resource
	private ModelService modelService;

	@Override
	@Before
	public void setUp() throws Exception
	{
		// The base set-up runs first, then the model service and facade are read from the base
		// class's getters.
		super.setUp();
		modelService = getModelService();
		printCollaborationFacade = getPrintCollaborationFacade();
	}

	/**
	 * The expected exception is the only success condition. If refresh returns normally, the test
	 * fails.
	 */
	@Test(expected = JaloObjectNoLongerValidException.class)
	public void testRemoveWorkflow()
	{
		final CommentModel comment = getCommentModel();
		// Creating the job is what should attach a workflow to the comment, as the next assertions
		// require.
		printCollaborationFacade.createJob(comment, getDummyAttachment(), getUserModel());
		modelService.save(comment);

		Assertions.assertThat(comment).isNotNull();
		Assertions.assertThat(comment.getWorkflow()).isNotNull();

		// The workflow reference is captured before the comment is removed, so it can still be
		// refreshed afterwards.
		final WorkflowModel workflow = comment.getWorkflow();
		modelService.remove(comment);
		// This refresh should throw, because the workflow is expected to have been removed along
		// with its comment.
		modelService.refresh(workflow);
	}

}
