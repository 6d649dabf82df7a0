/*
 * Modal-style popup used to write a new comment or a reply on the comment layer. The constructor
 * works out the base comment (the parent comment when a reply is given) and adds a hidden
 * validation box. createCommentWindow builds subject and attachment editors over a value container
 * and returns that container, so the caller can read the edited values. createReplyWindow shows
 * only the rich-text editor plus an optional workflow status dropdown. decideAction applies the
 * dropdown's chosen workflow decision, and validateInput checks the editor text and shows an error
 * label when the text is rejected.
 */
package de.hybris.platform.printcockpit.components.mvc.commentlayer.impl;

import de.hybris.platform.cockpit.components.CockpitFCKEditor;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerUtils;
import de.hybris.platform.cockpit.model.editor.EditorHelper;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.ReplyModel;
import de.hybris.platform.printcockpit.components.workflow.PrintWorkflowDecisionHelper;
import de.hybris.platform.printcockpit.components.workflow.PrintWorkflowStatusDropdown;
import de.hybris.platform.workflow.model.WorkflowActionModel;
import de.hybris.platform.workflow.model.WorkflowDecisionModel;

import java.util.HashSet;
import java.util.Set;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zhtml.Br;
import org.zkoss.zul.Box;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Window;

public class CollaborationPopupWindow extends Window
{
	/**
	 * For a reply this is the comment it belongs to; otherwise it is the same object as
	 * abstractComment.
	 */
	private final AbstractCommentModel baseComment;
	private final AbstractCommentModel abstractComment;
	private final Box validationInfoBox;
	private static final String NORMAL_BORDER = "normal";

	public CollaborationPopupWindow(final AbstractCommentModel abstractComment, final String message)
	{
		// Title is the given message, with a normal border, and the window is closable.
		super(message, NORMAL_BORDER, true);
		if (abstractComment instanceof ReplyModel)
		{
			baseComment = ((ReplyModel) abstractComment).getComment();
		}
		else
		{
			baseComment = abstractComment;
		}
		this.abstractComment = abstractComment;
		// Stays hidden until the first failed validateInput call, and is added before any editors
		// so the error shows at the top.
		validationInfoBox = new Box();
		validationInfoBox.setVisible(false);
		validationInfoBox.setSclass("wizardErrorMessage");
		validationInfoBox.setWidth("100%");
		appendChild(validationInfoBox);
	}

	/**
	 * The caller supplies and owns the rich-text editor; this method only places it. The priority
	 * descriptor goes into the value container, but no editor is created for it.
	 */
	public ObjectValueContainer createCommentWindow(final CockpitFCKEditor fckEditor)
	{
		final TypeService cockpitTypeService = UISessionUtils.getCurrentSession().getTypeService();

		final TypedObject wrappedComment = cockpitTypeService.wrapItem(abstractComment);

		final PropertyDescriptor subjectPropertyDescriptor = cockpitTypeService.getPropertyDescriptor("AbstractComment.subject");
		final PropertyDescriptor priorityPropertyDescriptor = cockpitTypeService.getPropertyDescriptor("Comment.priority");
		final PropertyDescriptor attachmentsPropertyDescriptor = cockpitTypeService.getPropertyDescriptor("AbstractComment.attachments");

		final Set<PropertyDescriptor> props = new HashSet<PropertyDescriptor>();
		props.add(subjectPropertyDescriptor);
		props.add(priorityPropertyDescriptor);
		props.add(attachmentsPropertyDescriptor);

		// The container covers every language the session can read, so localized subject values
		// can be edited in each of them.
		final ObjectValueContainer ovc = TypeTools.createValueContainer(wrappedComment, props, UISessionUtils.getCurrentSession()
				.getSystemService().getAllReadableLanguageIsos());
		final Label subjectLabel = new Label();
		subjectLabel.setValue(Labels.getLabel("commentlayer.popup.subject"));
		appendChild(subjectLabel);

		// Editors write into ovc, not straight into the model. Nothing is saved until the caller
		// acts on the returned container.
		EditorHelper.createEditor(wrappedComment, subjectPropertyDescriptor, this, ovc, false);

		appendChild(new Br());
		appendChild(new Br());

		final Label textLabel = new Label();
		textLabel.setValue(Labels.getLabel("commentlayer.popup.description"));
		appendChild(textLabel);

		appendChild(fckEditor);

		appendChild(new Br());
		appendChild(new Br());

		final Label attachmentLabel = new Label();
		attachmentLabel.setValue(Labels.getLabel("commentlayer.popup.attachments"));
		appendChild(attachmentLabel);

		EditorHelper.createEditor(wrappedComment, attachmentsPropertyDescriptor, this, ovc, false);
		appendChild(new Br());
		appendChild(new Br());

		setContentSclass("commentlayerpopupcontent");
		setSclass("commentlayerpopup");
		setVisible(true);
		// Shows the window in ZK highlighted mode once all children are in place.
		doHighlighted();
		return ovc;
	}

	/**
	 * The reply popup has no subject or attachment fields. A null dropdown leaves out the workflow
	 * row.
	 */
	public void createReplyWindow(final CockpitFCKEditor fckEditor, final PrintWorkflowStatusDropdown dropdown)

	{
		appendChild(fckEditor);
		createWorkflowDropdownContainer(dropdown);
		setSclass("commentlayerpopupcontent");
		setVisible(true);
		doHighlighted();
	}

	/**
	 * Returns null when there is no dropdown, no selected item, or the item value is not a
	 * TypedObject. In that case no decision is applied. Otherwise the dropdown's currentAction
	 * attribute must be a TypedObject wrapping a WorkflowActionModel, and the helper decides that
	 * action before the decision is returned.
	 */
	public WorkflowDecisionModel decideAction(final PrintWorkflowStatusDropdown dropdown)
	{
		WorkflowDecisionModel selectedDecision = null;
		if (dropdown != null)
		{
			final Listitem listboxItem = dropdown.getSelectedItem();
			if (listboxItem != null)
			{
				final Object listboxItemObject = listboxItem.getValue();
				if (listboxItemObject instanceof TypedObject)
				{
					final PrintWorkflowDecisionHelper printWorkflowDecisionHelper = (PrintWorkflowDecisionHelper) SpringUtil
							.getBean("printWorkflowDecisionHelper");
					final TypedObject decision = (TypedObject) listboxItemObject;
					selectedDecision = (WorkflowDecisionModel) decision.getObject();
					printWorkflowDecisionHelper.doDecideAction(
							(WorkflowActionModel) ((TypedObject) dropdown.getAttribute("currentAction")).getObject(),
							selectedDecision);
				}
			}
		}
		return selectedDecision;
	}

	/**
	 * The error label is added only on the first failure. The box then stays visible, so later
	 * failures return false without adding a second label, even with a different key. The box is
	 * never hidden again here.
	 */
	public boolean validateInput(final CockpitFCKEditor fckEditor, final String label)
	{
		if (!CommentLayerUtils.isValidCommentText(fckEditor.getValue()))
		{
			if (!validationInfoBox.isVisible())
			{
				validationInfoBox.setVisible(true);
				validationInfoBox.appendChild(new Label(Labels.getLabel(label)));
			}
			return false;
		}
		return true;
	}

	/**
	 * The label and dropdown are grouped in one Hbox so they sit on the same row.
	 */
	protected void createWorkflowDropdownContainer(final PrintWorkflowStatusDropdown dropdown)
	{
		if (dropdown != null)
		{
			final Label printworkflowLabel = new Label(Labels.getLabel("commentlayer.popup.setworkflowstatus"));
			final Hbox printWorkflowDiv = new Hbox();
			printWorkflowDiv.setSclass("replyPopupWorkflowStatus");
			printWorkflowDiv.appendChild(printworkflowLabel);
			printWorkflowDiv.appendChild(dropdown);
			appendChild(printWorkflowDiv);
		}
	}

	/**
	 * @return the baseComment
	 */
	public AbstractCommentModel getBaseComment()
	{
		return baseComment;
	}
}
