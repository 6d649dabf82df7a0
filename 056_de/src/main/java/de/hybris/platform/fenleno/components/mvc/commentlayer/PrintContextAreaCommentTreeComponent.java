/*
 * Shows the comments of the comment layer target in the print context area as groupboxes.
 * getComments loads them for one component and one comment type and returns them filtered, sorted
 * and wrapped as typed objects. The component and type come from cockpit parameters: first the
 * domain, then the component within it, then the type within that component. A renderer bean draws
 * the headers of CommentModel items with closed or opened style classes, and other comment models
 * go to the superclass. update and scrollInto scroll the main div to a comment box.
 */
package de.hybris.platform.fenleno.components.mvc.commentlayer;

import de.hybris.platform.cockpit.components.AdvancedGroupbox;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.mvc.commentlayer.ContextAreaCommentTreeComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.ContextAreaCommentTreeController;
import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.ContextAreaCommentTreeModel;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.comments.model.DomainModel;
import de.hybris.platform.comments.services.CommentService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.sort.SortCondition;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaRenderer;
import de.hybris.platform.printcockpit.util.CockpitCommentUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zul.Div;
import org.zkoss.zul.Groupbox;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Html;
import org.zkoss.zul.Label;

/**
 * {@link de.hybris.platform.cockpit.components.mvc.commentlayer.ContextAreaCommentTreeComponent ContextAreaCommentTreeComponent}
 * implementation for Print Cockpit.
 */
public class PrintContextAreaCommentTreeComponent extends ContextAreaCommentTreeComponent
{
	/**
	 * These three stay null until their getters first look the beans up, so the code here reads
	 * them only through the getters.
	 */
	private CockpitCommentUtils cockpitCommentUtils;
	private CommentService commentService;
	private PrintCollaborationFacade printCollaborationFacade;

	protected static final String COMMENT_SCLASS = "comment";

	private final ContextAreaCommentTreeController controller;
	private final CommentContextAreaRenderer rendererController;

	public PrintContextAreaCommentTreeComponent(final ContextAreaCommentTreeController controller, final ContextAreaCommentTreeModel model,
			final AbstractContentBrowser contentBrowser)
	{
		super(controller, model, contentBrowser);
		this.controller = controller;
		// The cast means a bean of another type under this name fails at construction with
		// ClassCastException.
		this.rendererController = (CommentContextAreaRenderer) SpringUtil.getBean("commentContextAreaRenderer");
	}


	/**
	 * Each call queries anew, resolving component and type from the current request's parameters.
	 * Filtering and sorting come from conditions built by CockpitCommentUtils, not from the query.
	 */
	public List<TypedObject> getComments()
	{
		// The target is cast to ItemModel, and the service result is copied into a new list before
		// it reaches the facade.
		final List<CommentModel> comments = new ArrayList<CommentModel>(getCockpitCommentService().getItemComments(
				(ItemModel) getModel().getCommentLayerTarget(), null,
				Collections.singletonList(getCurrentComponent()), Collections.singletonList(getCommentType()), 0, -1));
		final List<FilterCondition> filterConditions = getCockpitCommentUtils().createFilterConditions();
		final List<SortCondition> sortConditions = getCockpitCommentUtils().createSortConditions();
		return UISessionUtils.getCurrentSession().getTypeService()
				.wrapItems(getPrintCollaborationFacade().filterAndSortComments(filterConditions, sortConditions, comments));
	}

	/**
	 * renderCells gets true for the closed state. Setting one class and clearing the other leaves
	 * exactly one of the two header classes on the Hbox, whatever state it had before.
	 */
	@Override
	protected void renderGroupboxHeaderClosed(final AbstractCommentModel commentItemModel, final Hbox commentHeader)
	{
		if (commentItemModel instanceof CommentModel)
		{
			final CommentModel comment = (CommentModel) commentItemModel;
			rendererController.renderCells(this, comment, commentHeader, true);
			UITools.modifySClass(commentHeader, "contextAreaPageCommentHeaderClosed", true);
			UITools.modifySClass(commentHeader, "contextAreaPageCommentHeaderOpened", false);
		}
		else
		{
			super.renderGroupboxHeaderClosed(commentItemModel, commentHeader);
		}
	}

	/**
	 * Mirrors the closed variant: renderCells gets false, the opened class is set and the closed
	 * class is removed.
	 */
	protected void renderGroupboxHeaderOpen(final AbstractCommentModel commentItemModel, final Hbox commentHeader)
	{
		if (commentItemModel instanceof CommentModel)
		{
			final CommentModel comment = (CommentModel) commentItemModel;
			rendererController.renderCells(this, comment, commentHeader, false);
			UITools.modifySClass(commentHeader, "contextAreaPageCommentHeaderClosed", false);
			UITools.modifySClass(commentHeader, "contextAreaPageCommentHeaderOpened", true);
		}
		else
		{
			super.renderGroupboxHeaderOpen(commentItemModel, commentHeader);
		}
	}

	/**
	 * Appends one Hbox to the header holding the author label, the date label and the text Html,
	 * in that order.
	 */
	protected void renderLabelDiv(final Hbox commentHeader, final AbstractCommentModel commentItemModel)
	{
		final Hbox labelBox = new Hbox();

		final String author = UISessionUtils.getCurrentSession().getLabelService()
				.getObjectTextLabelForTypedObject(
						UISessionUtils.getCurrentSession().getTypeService().wrapItem(commentItemModel.getAuthor()));
		final Label commentAuthorLabel = new Label();
		commentAuthorLabel.setSclass("commentAuthorLabelContextArea");
		commentAuthorLabel.setValue(author);
		labelBox.appendChild(commentAuthorLabel);

		// The time is read through the value service and property descriptor. When it returns the
		// NOT_READABLE_VALUE marker, the marker's text is shown in place of a short date and time
		// in the session locale.
		final Object modifiedDate = TypeTools.getPropertyValue(getValueService(),
				getTypeService().wrapItem(commentItemModel), getTypeService().getPropertyDescriptor("Item.modifiedtime"));
		String dateString = "";

		if (ValueHandler.NOT_READABLE_VALUE.equals(modifiedDate))
		{
			dateString = modifiedDate.toString();
		}
		else
		{
			dateString = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
					UISessionUtils.getCurrentSession().getLocale()).format((Date) modifiedDate);
		}

		final Label commentDateLabel = new Label();
		commentDateLabel.setSclass("commentDateLabelContextArea");
		commentDateLabel.setValue(dateString);
		labelBox.appendChild(commentDateLabel);

		final String text = TypeTools.getPropertyValueAsString(getValueService(), getTypeService().wrapItem(commentItemModel),
				getTypeService().getPropertyDescriptor("AbstractComment.text"));
		final Html textLabel = new Html();
		// Empty text still appends an Html, with no content and no class. For input <p>a &
		// b<br/></p>, escaping gives &lt;p&gt;a &amp; b&lt;br/&gt;&lt;/p&gt;. The first replace
		// restores <p>, <br/> and </p>. The second restores only &amp; followed by a word or
		// #digits and a semicolon, so &amp;nbsp; becomes &nbsp; while the bare & stays escaped. A
		// tag with attributes, such as <p class=x>, does not match and stays escaped.
		if (!StringUtils.isEmpty(text))
		{
			// escaped, but the plain tags and entities of the comments' HTML (the layout program's notes) stay markup
			textLabel.setContent(StringEscapeUtils.escapeHtml(text)
					.replaceAll("&lt;(/?(p|br|ul|ol|li|strong|em|u|strike) ?/?)&gt;", "<$1>").replaceAll("&amp;(#?\\w+;)", "&$1"));
			textLabel.setSclass("commentTextLabel");
		}
		labelBox.appendChild(textLabel);
		commentHeader.appendChild(labelBox);
	}

	/**
	 * The superclass rebuilds first. Then the Div children are walked in order, and the break
	 * means only the first box whose class contains activeComment is scrolled to. The superclass
	 * result is returned unchanged.
	 */
	@Override
	public boolean update()
	{
		final boolean success = super.update();
		if (mainDiv != null)
		{
			//scroll into view only active comment
			for (final Object child : mainDiv.getChildren())
			{
				if (child instanceof Div)
				{
					final Groupbox box = getCommentBox((Div) child);
					if (box != null && StringUtils.contains(box.getSclass(), "activeComment"))
					{
						UITools.scrollIntoViewIfNeeded(box, mainDiv);
						break;
					}
				}
			}
		}
		return success;
	}

	/**
	 * Starts at comp itself and climbs parents until it finds an AdvancedGroupbox with commentBox
	 * in its class. A null comp, or no such ancestor, does nothing.
	 */
	public void scrollInto(final Component comp)
	{
		Component parent = comp;
		while (parent != null)
		{
			if (parent instanceof AdvancedGroupbox
					&& StringUtils.contains(((AdvancedGroupbox) parent).getSclass(), "commentBox"))
			{
				UITools.scrollIntoViewIfNeeded(parent, mainDiv);
				break;
			}
			parent = parent.getParent();
		}
	}

	protected void addEventListeners(final AdvancedGroupbox groupbox, final AbstractCommentModel abstractComment)
	{
		// intentionally no listeners are added here
	}

	/**
	 * Only the first child is checked. No children, or a first child of another kind, yields null,
	 * which update skips.
	 */
	private AdvancedGroupbox getCommentBox(final Div parent)
	{
		if (!CollectionUtils.isEmpty(parent.getChildren()))
		{
			if (parent.getChildren().get(0) instanceof AdvancedGroupbox)
			{
				return (AdvancedGroupbox) parent.getChildren().get(0);
			}
		}
		return null;
	}


	/**
	 * The type code is read on each call and looked up within the current component, so the same
	 * code under another component gives a different type.
	 */
	private CommentTypeModel getCommentType()
	{
		final String commentTypeCode = UITools.getCockpitParameter("default.commentsection.commenttypecode", Executions.getCurrent());
		return getCommentService().getCommentTypeForCode(getCurrentComponent(), commentTypeCode);
	}

	/**
	 * getComments reaches this twice per call, once directly and once through getCommentType.
	 */
	private ComponentModel getCurrentComponent()
	{
		final String componentCode = UITools
				.getCockpitParameter("default.commentsection.componentcode", Executions.getCurrent());
		return getCommentService().getComponentForCode(getDomain(), componentCode);

	}

	protected DomainModel getDomain()
	{
		final String domainCode = UITools.getCockpitParameter("default.commentsection.domaincode", Executions.getCurrent());
		return getCommentService().getDomainForCode(domainCode);
	}

	/**
	 * @return the controller
	 */
	public ContextAreaCommentTreeController getController()
	{
		return controller;
	}

	/**
	 * The first call fetches the bean through SpringUtil and caches it in the field, and later
	 * calls return that instance.
	 */
	public CockpitCommentUtils getCockpitCommentUtils()
	{
		if (cockpitCommentUtils == null)
		{
			cockpitCommentUtils = (CockpitCommentUtils) SpringUtil.getBean("cockpitCommentUtils");
		}
		return cockpitCommentUtils;
	}

	/**
	 * Same lazy pattern, but the bean comes from the platform Registry's application context.
	 */
	public CommentService getCommentService()
	{
		if (commentService == null)
		{
			commentService = (CommentService) Registry.getApplicationContext().getBean("commentService");
		}
		return commentService;
	}

	public PrintCollaborationFacade getPrintCollaborationFacade()
	{
		if (printCollaborationFacade == null)
		{
			printCollaborationFacade = (PrintCollaborationFacade) Registry.getApplicationContext().getBean(
					"printCollaborationFacade");
		}
		return printCollaborationFacade;
	}

}
