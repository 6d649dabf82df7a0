/*
 * Uses what AbstractPrintJobServicelayerTest provides: the model service, the facade, a comment, a
 * page and a user. The first test turns a comment into a job and moves its workflow through one
 * decision. The second puts user groups in place, imports the print extension's essential data
 * twice, and checks that the memberships are still there and that getAssignee resolves through
 * them. The third creates three comments on a page, positions two of them, makes one a job, then
 * filters, sorts and deletes them. The tests save the comments and groups that the facade creates
 * before the later checks read them.
 */
package de.hybris.platform.print.collaboration.facades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentGroupModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.filter.impl.AbstractFilterCondition;
import de.hybris.platform.print.collaboration.services.PrintCommentService.CommentType;
import de.hybris.platform.print.collaboration.sort.SortCondition;
import de.hybris.platform.core.model.security.PrincipalGroupModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.services.impl.AbstractPrintJobServicelayerTest;
import de.hybris.platform.servicelayer.exceptions.BusinessException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.workflow.enums.WorkflowActionStatus;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;


/**
 * 015's print jobs: a comment on a page becomes a job whose workflow, made from the print job template of the print
 * extension's essential data, starts with its first action at the assignee, and a reply's decision moves it on; a
 * plain comment is no job and is at no action. The comments of a page as the print
 * cockpit's comment area lists them: filtered by type and status, sorted, deleted unless received by the desktop
 * publishing program.
 */
public class PrintCollaborationFacadeTest extends AbstractPrintJobServicelayerTest
{
	@Test
	public void commentOnPageBecomesJobAssignedToAssignee()
	{
		final ModelService modelService = getModelService();
		final PrintCollaborationFacade facade = getPrintCollaborationFacade();
		final CustomerModel designer = modelService.create(CustomerModel.class);
		designer.setUid("designer");
		modelService.save(designer);

		final CommentModel comment = getCommentModel();
		final CommentModel note = createComment("looks fine");
		// A comment that was never made a job is no job and has no current action, rather than
		// throwing.
		assertFalse(facade.isJob(note));
		assertNull(facade.getCurrentAction(note));

		// The page from getDummyAttachment becomes the workflow's only attachment, as the size
		// check of 1 below shows.
		final WorkflowModel workflow = facade.createJob(comment, getDummyAttachment(), designer);
		// The comment is saved after createJob and before isJob and getCurrentAction are asked.
		modelService.save(comment);

		assertTrue(facade.isJob(comment));
		assertEquals("move the logo", workflow.getName());
		assertEquals(designer, workflow.getPrincipalAssigned());
		final WorkflowActionModel action = facade.getCurrentAction(comment);
		assertEquals("todo", action.getCode());
		assertEquals(designer, action.getPrincipalAssigned());
		assertEquals(WorkflowActionStatus.IN_PROGRESS, action.getStatus());
		assertEquals(1, workflow.getAttachments().size());

		// Picking the current action's first decision moves the job on, so the current action
		// becomes "done".
		facade.createReply(comment, designer, "moved", action.getDecisions().get(0));
		assertEquals("done", facade.getCurrentAction(comment).getCode());
		assertEquals("a job of the admin goes to the admins' group in the cockpit group", "admingroup",
				facade.getAssignee(getUserModel()).getUid());
	}

	@Test
	public void aGroupPutIntoTheCockpitGroupAndOneTheAdminGroupWasPutIntoStayThroughUpdates()
	{
		final ModelService modelService = getModelService();
		final UserService userService = Registry.getApplicationContext().getBean("userService", UserService.class);
		final UserGroupModel printers = modelService.create(UserGroupModel.class);
		printers.setUid("printers");
		printers.setGroups(Collections.<PrincipalGroupModel> singleton(userService.getUserGroupForUID("cockpitgroup")));
		final CustomerModel designer = modelService.create(CustomerModel.class);
		designer.setUid("designer");
		designer.setGroups(Collections.<PrincipalGroupModel> singleton(printers));
		final UserGroupModel reviewers = modelService.create(UserGroupModel.class);
		reviewers.setUid("reviewers");
		final UserGroupModel admins = userService.getUserGroupForUID("admingroup");
		// Copies admingroup's current groups and adds reviewers, so the groups it already had are
		// kept.
		final Set<PrincipalGroupModel> adminGroups = new HashSet<>(admins.getGroups());
		adminGroups.add(reviewers);
		admins.setGroups(adminGroups);
		// All four are saved together before the import, so the import sees them.
		modelService.saveAll(printers, designer, reviewers, admins);

		// each update imports the print extension's essential data again
		PrintManager.getInstance().createEssentialData(Collections.emptyMap(), null);
		// A second import checks that repeated updates, not only the first one, keep the groups.
		PrintManager.getInstance().createEssentialData(Collections.emptyMap(), null);
		// Refresh reloads from the database whatever the imports wrote, instead of the values held
		// in memory.
		modelService.refresh(printers);
		modelService.refresh(admins);
		// designer belongs to printers, which is in cockpitgroup, so printers is the assignee.
		assertEquals("printers", getPrintCollaborationFacade().getAssignee(designer).getUid());
		// The set must match exactly: admingroup keeps reviewers and is in cockpitgroup, and any
		// other group fails the check.
		assertEquals(Set.of("cockpitgroup", "reviewers"),
				admins.getGroups().stream().map(PrincipalGroupModel::getUid).collect(Collectors.toSet()));
		assertEquals("admingroup", getPrintCollaborationFacade().getAssignee(getUserModel()).getUid());
	}

	@Test
	public void pageCommentsAreFilteredByTypeAndStatusSortedAndDeletedUnlessReceived() throws BusinessException
	{
		final ModelService modelService = getModelService();
		final PrintCollaborationFacade facade = getPrintCollaborationFacade();
		final UserModel admin = getUserModel();
		final PageModel page = getDummyAttachment();

		final CommentModel drawn = facade.createComment(page, admin, "drawn");
		final CommentModel onPage = facade.createComment(page, admin, "on the page");
		final CommentModel job = facade.createComment(page, admin, "a job");
		// Each comment gets a group of its own, so deleting one can remove its group.
		assertTrue(onPage.getCommentGroup() != drawn.getCommentGroup());
		// Each group is saved ahead of its comment.
		modelService.saveAll(drawn.getCommentGroup(), drawn, onPage.getCommentGroup(), onPage, job.getCommentGroup(), job);
		// Only drawn and job get a position (x 10, y 20); onPage gets none.
		position(modelService, drawn, page);
		position(modelService, job, page);
		facade.createJob(job, page, admin);
		modelService.save(job);
		final List<CommentModel> comments = Arrays.asList(drawn, onPage, job);

		// The TYPE filter on COMMENT and PAGE_COMMENT keeps drawn and onPage and drops the job,
		// and ONPAGE descending puts onPage first.
		assertEquals(Arrays.asList(onPage, drawn), facade.filterAndSortComments(
				Collections.<FilterCondition> singletonList(condition("TYPE", CommentType.COMMENT, CommentType.PAGE_COMMENT)),
				Collections.<SortCondition> singletonList(onPageFirst()), comments));
		assertEquals(Collections.singletonList(job),
				facade.filterAndSortComments(Collections.<FilterCondition> singletonList(condition("STATUS", "todo")), null, comments));
		// With no filters and no sorts, the list comes back as given, in the same order.
		assertEquals(comments, facade.filterAndSortComments(null, null, comments));

		// The group is read before deletion so its removal can be checked afterwards.
		final CommentGroupModel onPageGroup = onPage.getCommentGroup();
		assertTrue(facade.isDeleteAllowed(onPage));
		facade.deleteComment(onPage);
		assertTrue(modelService.isRemoved(onPage));
		// Deleting the only comment of a group removes the group too.
		assertTrue(modelService.isRemoved(onPageGroup));

		// Once received by the desktop publishing program, a comment must no longer be deletable.
		drawn.setReceivedByDtp(Boolean.TRUE);
		modelService.save(drawn);
		assertFalse(facade.isDeleteAllowed(drawn));
		try
		{
			facade.deleteComment(drawn);
			fail("a comment received by the desktop publishing program was deleted");
		}
		catch (final BusinessException e)
		{
			// The BusinessException is expected here, and the comment must still exist after it.
			assertFalse(modelService.isRemoved(drawn));
		}
	}

	private static void position(final ModelService modelService, final CommentModel comment, final PageModel page)
	{
		final CommentMetadataModel metadata = modelService.create(CommentMetadataModel.class);
		metadata.setComment(comment);
		metadata.setItem(page);
		metadata.setX(Integer.valueOf(10));
		metadata.setY(Integer.valueOf(20));
		modelService.save(metadata);
		// Refreshes the comment so it sees the metadata just saved for it.
		modelService.refresh(comment);
	}

	@SafeVarargs
	private static <T> FilterCondition<T> condition(final String filterBy, final T... values)
	{
		// The anonymous subclass supplies only the filter key; the values are set on it
		// afterwards.
		final AbstractFilterCondition<T> condition = new AbstractFilterCondition<T>()
		{
			@Override
			public String getFilterBy()
			{
				return filterBy;
			}
		};
		// The varargs become the list of values that the filter matches against.
		condition.setValues(Arrays.asList(values));
		return condition;
	}

	private static SortCondition onPageFirst()
	{
		return new SortCondition()
		{
			@Override
			public String getSortBy()
			{
				// "ONPAGE" with DESC is what orders onPage before drawn in the filter test.
				return "ONPAGE";
			}

			@Override
			public SortDirection getSortDirection()
			{
				return SortDirection.DESC;
			}
		};
	}
}
