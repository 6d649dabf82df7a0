/*
 * Shows a page's comments in a side context area, laid out as a header (title, comment filters,
 * create-comment and create-job buttons) above a comment tree. The constructor builds the comment
 * tree model and its tree component, and loads every AbstractCommentFilterComponent bean from the
 * Spring context. When the header is built, each filter creates its widget and then applies
 * itself. update() keeps the tree in the main div, matches the area's visibility to the model,
 * refreshes the buttons and reports success only when the tree also updates.
 */
package de.hybris.platform.fenleno.components.contextarea.browser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.ContextAreaBrowserComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerContextComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.ContextAreaCommentTreeComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.controller.ContextAreaCommentTreeController;
import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractPageableBrowserModel;
import de.hybris.platform.cockpit.session.impl.ContextAreaCommentTreeModel;
import de.hybris.platform.comments.model.AbstractCommentModel;
import de.hybris.platform.printcockpit.components.contentbrowser.PrintPageToolbarBrowserComponent;
import de.hybris.platform.fenleno.components.contextarea.filters.AbstractCommentFilterComponent;
import de.hybris.platform.fenleno.components.contextarea.toolbar.ContextCreateCommentButton;
import de.hybris.platform.fenleno.components.contextarea.toolbar.ContextCreateJobButton;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.printcockpit.components.mvc.commentlayer.buttons.CommentsListButton;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Div;
import org.zkoss.zul.Groupbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Toolbarbutton;

public class PageCommentsContextAreaBrowserComponent extends ContextAreaBrowserComponent implements
		CommentLayerContextComponent {
	/**
	 * Tree component built once in the constructor; createContextMainDiv renders it and update()
	 * puts it back into the main div if it was replaced.
	 */
	private final ContextAreaCommentTreeComponent commentsTreeComponent;
	private ContextCreateCommentButton createCommentButton;
	private ContextCreateJobButton createJobButton;
	private final ContextAreaCommentTreeModel commentContextTreeModel;
	/**
	 * Filled once in the constructor with all filter beans; the same list is passed to each
	 * filter's applyFilter.
	 */
	private final List<AbstractCommentFilterComponent> commentFilters = new ArrayList<AbstractCommentFilterComponent>();


	/**
	 * The browser model must also implement CommentLayerAwareModel, since getModel() is cast to it
	 * here and in the button factories; otherwise a ClassCastException follows.
	 */
	public PageCommentsContextAreaBrowserComponent(final PrintPageBrowserModel model,
			final AbstractContentBrowser contentBrowser) {
		super(model, contentBrowser);
		final ContextAreaCommentTreeController controller = (ContextAreaCommentTreeController) SpringUtil
				.getBean("contextAreaCommentTreeController");
		this.commentContextTreeModel = new ContextAreaCommentTreeModel(
				(CommentLayerAwareModel) this.getModel());
		this.commentsTreeComponent = new PrintContextAreaCommentTreeComponent(controller, this.commentContextTreeModel,
				contentBrowser);
		this.commentFilters.addAll(SpringUtil.getApplicationContext().getBeansOfType(AbstractCommentFilterComponent.class)
				.values());
	}

	@Override
	public ContextAreaCommentTreeModel getCommentTreeModel() {
		return this.commentContextTreeModel;
	}

	@Override
	protected Groupbox createContextGroupbox() {
		// Reuses the inherited groupbox and only swaps in print-comment style classes.
		final Groupbox contextGb = super.createContextGroupbox();
		contextGb.setSclass("contentBrowserGroupbox topflat printComments");
		return contextGb;
	}

	/**
	 * Builds contextArea > mainCnt > headerDiv (context header label, toolbar div, groupbox) plus
	 * contentDiv (main div). Visibility starts from the model, and update() keeps it in sync
	 * later.
	 */
	protected HtmlBasedComponent createContextArea() {
		final HtmlBasedComponent contextArea = new Div();
		contextArea.setSclass("contextArea");
		contextArea.setHeight("100%");
		contextArea.setWidth("100%");
		contextArea.setVisible(this.getModel().isContextVisible());
		final Div mainCnt = new Div();
		mainCnt.setStyle("width: 100%; height: 100%; position: relative;");
		final Div headerDiv = new Div();
		headerDiv.setStyle("min-height:28px;");
		headerDiv.setWidth("100%");
		final Div contentDiv = new Div();
		contentDiv.setSclass("commentsCnt");
		mainCnt.appendChild(headerDiv);
		mainCnt.appendChild(contentDiv);
		contextArea.appendChild(mainCnt);
		final Div contextHeaderDiv = new Div();
		this.contextHeader = new Label(this.createContextHeader());
		contextHeaderDiv.appendChild(this.contextHeader);
		contextHeaderDiv.setAlign("left");
		contextHeaderDiv.setSclass("context-header-div");
		contextHeaderDiv.setStyle("height: 20px;");
		headerDiv.appendChild(contextHeaderDiv);
		// An existing toolbar div is reused, so toolbar contents survive a rebuild of the area.
		if (this.toolbarDiv == null) {
			this.toolbarDiv = new Div();
			this.toolbarDiv.setSclass("special-toolbar-div");
		}
		headerDiv.appendChild(this.toolbarDiv);
		final Groupbox contextGb = this.createContextGroupbox();
		// A blank Label keeps the header's child count stable when no groupbox is produced.
		if (contextGb == null) {
			headerDiv.appendChild(new Label());
		} else {
			headerDiv.appendChild(contextGb);
		}
		this.contextAreaMainDiv = this.createContextMainDiv();
		// Falls back to an empty Div so update() never meets a null main div.
		if (this.contextAreaMainDiv == null) {
			this.contextAreaMainDiv = new Div();
		}
		contentDiv.appendChild(this.contextAreaMainDiv);
		return contextArea;
	}

	/**
	 * Each call makes new buttons and overwrites the fields, so update() only refreshes the
	 * buttons from the latest header build.
	 */
	protected Collection<HtmlBasedComponent> getGroupboxComponents() {
		final Collection<HtmlBasedComponent> groupBoxComponent = new ArrayList<HtmlBasedComponent>();
		this.createCommentButton = new ContextCreateCommentButton((CommentLayerAwareModel) getModel());
		this.createJobButton = new ContextCreateJobButton((CommentLayerAwareModel) getModel());
		groupBoxComponent.add(this.createCommentButton);
		groupBoxComponent.add(this.createJobButton);
		return groupBoxComponent;
	}

	protected Collection<HtmlBasedComponent> getHeaderComponents() {
		final Label contextAreaTitle = new Label(Labels.getLabel("comment.contextarea.title"));
		contextAreaTitle.setSclass("contextAreaTitle");
		final Collection<HtmlBasedComponent> headerComponents = new ArrayList<HtmlBasedComponent>();
		headerComponents.add(contextAreaTitle);
		headerComponents.addAll(createCommentFilterComponents());
		return headerComponents;
	}

	/**
	 * Returns a bold "filter" label followed by one widget per filter bean, in the order the
	 * Spring context returned them.
	 */
	private Collection<HtmlBasedComponent> createCommentFilterComponents() {
		final Collection<HtmlBasedComponent> commentFilterComponents = new ArrayList<HtmlBasedComponent>();
		final Label filterLabel = new Label(Labels.getLabel("comment.context.filter.name") + ": ");
		filterLabel.setStyle("font-weight:bold");
		commentFilterComponents.add(filterLabel);
		for (final AbstractCommentFilterComponent filter : this.commentFilters) {
			// createViewComponent must run before applyFilter: the group filter's applyFilter
			// works on the popup and Hbox that createViewComponent just built.
			commentFilterComponents.add(filter.createViewComponent((PrintPageBrowserModel) getModel()));
			filter.applyFilter((PrintPageBrowserModel) getModel(), this.commentFilters);
		}
		return commentFilterComponents;
	}

	protected Div createContextMainDiv() {
		return this.commentsTreeComponent.renderCommentsTree();
	}

	/**
	 * Before initialization this delegates to initialize(); after it, it repairs the tree, matches
	 * visibility and paging. Buttons are refreshed in both cases.
	 */
	@Override
	public boolean update() {
		boolean success = false;
		if (this.initialized) {
			success = true;
			// If anything other than the tree component sits first in the main div, the div is
			// emptied and the tree is appended again.
			if (this.contextAreaMainDiv.getChildren().isEmpty()
					|| !this.contextAreaMainDiv.getFirstChild().equals(this.commentsTreeComponent)) {
				this.contextAreaMainDiv.getChildren().clear();
				this.contextAreaMainDiv.appendChild(this.commentsTreeComponent);
			}
			// The browser is resized only when visibility actually changes, so the other panes
			// reclaim or give up space.
			if (this.contextArea.isVisible() != getModel().isContextVisible()) {
				this.contextArea.setVisible(getModel().isContextVisible());
				getContentBrowser().resize();
			}
			updatePaging();
		} else {
			success = initialize();
		}
		if (this.createCommentButton != null) {
			this.createCommentButton.update();
		}
		if (this.createJobButton != null) {
			this.createJobButton.update();
		}
		// The tree update is the left operand, so it runs even when success is false; the result
		// is true only if both succeed.
		if ((this.commentsTreeComponent.update()) && (success)) {
			return true;
		}

		return false;
	}

	@Override
	public boolean initialize() {
		// The tree is initialized before super.initialize(), and the initialized flag then takes
		// the tree's result.
		final boolean initialized = this.commentsTreeComponent.initialize();
		super.initialize();
		this.initialized = initialized;
		return initialized;
	}

	public void openCommentRecord(final AbstractCommentModel comment) {
		this.commentsTreeComponent.openRecord(comment);
	}

	protected Toolbarbutton createCloseButton(final String closeBtnImg) {
		final Toolbarbutton closeBtn = new Toolbarbutton("", closeBtnImg);
		closeBtn.setSclass("plainBtn");
		closeBtn.setDisabled(false);
		closeBtn.setTooltiptext(Labels.getLabel("general.close"));
		closeBtn.setTooltiptext(Labels.getLabel("browserarea.closebrowser.button.tooltip"));
		// Closing records the closed state in the UI session, re-renders the context area and
		// switches the toolbar's comments-list button image to its off state.
		closeBtn.addEventListener("onClick", new EventListener() {
			public void onEvent(final Event _event) throws Exception {
				UISessionUtils.getCurrentSession().setSessionAttribute("isCommentLayerContextAreaOpened", Boolean.FALSE);
				getContentBrowser().updateContextArea();
				// Requires the browser's toolbar component to be a
				// PrintPageToolbarBrowserComponent; any other toolbar fails the cast.
				final PrintPageToolbarBrowserComponent asd = (PrintPageToolbarBrowserComponent) getContentBrowser()
						.getToolbarComponent();
				final CommentsListButton button = asd.getCommentsListButton();
				button.updateImage(false);
			}
		});
		return closeBtn;
	}

	/**
	 * Paging is switched off for this context area whatever the browser model is.
	 */
	protected boolean isContextPagingEnabled(final AbstractPageableBrowserModel browserModel) {
		return false;
	}
}
