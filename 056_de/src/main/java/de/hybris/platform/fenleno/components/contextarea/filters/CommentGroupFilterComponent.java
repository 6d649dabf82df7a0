/*
 * Filters page comments by comment group through a menubar whose popup lists an "all" item, a
 * separator and one item per group found among the page's comments. applyFilter fills the popup
 * and registers an onOpen listener that rebuilds it on each opening. Selection carries over
 * because createFilterMenuitems reads the checked groups before clearing the popup. The domain,
 * component and comment type that scope the comment lookup come from cockpit parameters and are
 * cached after the first lookup.
 */
package de.hybris.platform.fenleno.components.contextarea.filters;

import de.hybris.platform.cockpit.services.CockpitCommentService;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.comments.model.CommentGroupModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.comments.model.ComponentModel;
import de.hybris.platform.comments.model.DomainModel;
import de.hybris.platform.comments.services.CommentService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.filter.impl.AbstractFilterCondition;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menu;
import org.zkoss.zul.Menubar;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Menuseparator;

public class CommentGroupFilterComponent extends AbstractCommentFilterComponent<org.zkoss.zul.Menuitem, CommentGroupModel>
{
	private static final String MENUITEM_VALUE = "typefilter.value";
	private Menubar filterBox;
	private Menupopup filterComponent;
	private CommonI18NService commonI18NService;
	private DomainModel domain;
	private ComponentModel component;
	private CommentTypeModel commentType;
	private CockpitCommentService cockpitCommentService;
	private CommentService commentService;
	private EventListener openListener;

	/**
	 * Called right after createViewComponent; both the popup and getFilter() must already exist.
	 */
	@Override
	public void applyFilter(final PrintPageBrowserModel browserModel, final List<AbstractCommentFilterComponent> filters)
	{
		if (UITools.isFromOtherDesktop(this.filterComponent))
		{
			// When UITools reports the popup as belonging to another desktop, a fresh menubar is
			// built and swapped in for the Hbox's last child, the widget added after the label.
			this.filterBox = (Menubar) createFilterComponent(browserModel);
			getFilter().removeChild(getFilter().getLastChild());
			getFilter().appendChild(this.filterBox);
		}

		createFilterMenuitems(this.filterComponent, browserModel);

		// The previous onOpen listener is removed first, so repeated calls keep exactly one
		// listener on the popup.
		if (this.openListener != null)
		{
			this.filterComponent.removeEventListener("onOpen", this.openListener);
		}
		this.openListener = new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				createFilterMenuitems(CommentGroupFilterComponent.this.filterComponent, browserModel);
			}

		};
		this.filterComponent.addEventListener("onOpen", this.openListener);
	}

	@Override
	public FilterCondition<CommentGroupModel> createFilterCondition()
	{
		final Set<CommentGroupModel> selectedValues = new HashSet<CommentGroupModel>(Arrays.asList(getSelectedValues()));
		// A null result stands for no group restriction, e.g. when only "all" is checked, since
		// that item carries no value.
		if (selectedValues.isEmpty())
		{
			return null;
		}
		else
		{
			final AbstractFilterCondition<CommentGroupModel> condition = new AbstractFilterCondition<CommentGroupModel>()
			{
				public String getFilterBy()
				{
					return "COMMENTGROUP";
				}
			};
			condition.setValues(selectedValues);
			return condition;
		}
	}

	@Override
	public CommentGroupModel[] getDefaultValues()
	{
		return new CommentGroupModel[0];
	}

	@Override
	public Menuitem[] getSelectedFilter()
	{
		final List<Menuitem> items = new ArrayList<Menuitem>();
		if (this.filterComponent != null)
		{
			for (final Object obj : this.filterComponent.getChildren())
			{
				if (obj instanceof Menuitem && ((Menuitem) obj).isChecked())
				{
					items.add((Menuitem) obj);
				}
			}
		}
		return items.toArray(new Menuitem[items.size()]);
	}

	@Override
	public CommentGroupModel[] getSelectedValues()
	{
		// An absent or empty popup falls back to getDefaultValues(), an empty array.
		if (this.filterComponent != null && !CollectionUtils.isEmpty(this.filterComponent.getChildren()))
		{
			final List<CommentGroupModel> values = new ArrayList<CommentGroupModel>();
			for (final Menuitem item : getSelectedFilter())
			{
				if (item.getAttribute("typefilter.value") != null)
				{
					values.add((CommentGroupModel) item.getAttribute("typefilter.value"));
				}
			}
			return values.toArray(new CommentGroupModel[values.size()]);
		}
		else
		{
			return getDefaultValues();
		}
	}

	@Override
	protected HtmlBasedComponent createFilterComponent(final PrintPageBrowserModel browserModel)
	{
		this.filterBox = new Menubar();
		final Menu menu = new Menu(Labels.getLabel("comment.filter.all"));
		menu.setParent(this.filterBox);

		this.filterComponent = new Menupopup();
		this.filterComponent.setParent(menu);
		return this.filterBox;
	}

	@Override
	protected String getLabel()
	{
		return "comment.context.filter.bygroup";
	}

	/**
	 * Besides returning the groups, this appends the separator to the popup when comments exist,
	 * placing it between the "all" item and the group items.
	 */
	protected List<CommentGroupModel> getCommentGroups(final PrintPageBrowserModel browserModel)
	{
		final List<CommentModel> comments = this.cockpitCommentService.getItemComments((ItemModel) browserModel
				.getCommentLayerTarget(), null, Collections.singletonList(getCurrentComponent()), Collections
				.singletonList(getCommentType()), 0, -1);
		if (CollectionUtils.isNotEmpty(comments))
		{
			final Menuseparator seperator = new Menuseparator();
			this.filterComponent.appendChild(seperator);
			final List<CommentGroupModel> groups = new ArrayList<CommentGroupModel>();

			for (final CommentModel comment : comments)
			{
				if (comment.getCommentGroup() != null)
				{
					// Each group is kept once even when several comments share it.
					if (!groups.contains(comment.getCommentGroup()))
					{
						groups.add(comment.getCommentGroup());
					}
				}
			}

			// Dated groups come first, newest first; groups without a date go last. For example,
			// dates of day 1, day 3 and none sort as day 3, day 1, none.
			Collections.sort(groups, new Comparator<CommentGroupModel>()
			{
				@Override
				public int compare(final CommentGroupModel commentGroup1, final CommentGroupModel commentGroup2)
				{
					if (commentGroup1.getDate() == null || commentGroup2.getDate() == null)
					{
						return commentGroup1.getDate() == null ? (commentGroup2.getDate() == null ? 0 : 1) : -1;
					}
					return commentGroup2.getDate().compareTo(commentGroup1.getDate());
				}
			});
			return groups;
		}
		else
		{
			return Collections.emptyList();
		}
	}

	/**
	 * The popup is rebuilt from scratch. Items for groups that were checked before are checked
	 * again, and "all" stays checked only if no group item ends up checked.
	 */
	private void createFilterMenuitems(final Menupopup filterComponent, final PrintPageBrowserModel browserModel)
	{
		// Read before clearing: getSelectedValues inspects the popup's checked items, which
		// clear() discards.
		final List<CommentGroupModel> currentValues = Arrays.asList(getSelectedValues());
		filterComponent.getChildren().clear();
		final Menuitem filterAll = createMenuitem(filterComponent, "typefilter.value", browserModel,
				Labels.getLabel("comment.filter.all"), null, "");
		filterAll.setChecked(true);
		final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
				this.commonI18NService.getLocaleForLanguage(this.commonI18NService.getCurrentLanguage()));
		final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT,
				this.commonI18NService.getLocaleForLanguage(this.commonI18NService.getCurrentLanguage()));
		final List<CommentGroupModel> groups = getCommentGroups(browserModel);
		if (CollectionUtils.isNotEmpty(groups))
		{
			for (final CommentGroupModel group : groups)
			{
				String label;
				// Undated groups show their name, or their code when the name is empty. Dated
				// groups show a medium date plus short time in the current language's locale.
				if (group.getDate() == null)
				{
					label = StringUtils.isEmpty(group.getName()) ? group.getCode() : group.getName();
				}
				else
				{
					label = dateFormat.format(group.getDate()) + " " + timeFormat.format(group.getDate());
				}
				final Menuitem item = createMenuitem(filterComponent, "typefilter.value", browserModel, label, group, "");
				if (currentValues.contains(group))
				{
					item.setChecked(true);
					// Updates the menu caption to match the restored selection, with no refresh
					// event.
					setMenuLabel("typefilter.value", item);
				}
				if (item.isChecked())
				{
					filterAll.setChecked(false);
				}
			}
		}
	}

	/**
	 * Resolving the type needs the component, which needs the domain. Each is looked up on first
	 * use and cached in its field after a successful lookup.
	 */
	private CommentTypeModel getCommentType()
	{
		if (this.commentType == null)
		{
			final String commentTypeCode = UITools.getCockpitParameter("default.commentsection.commenttypecode",
					Executions.getCurrent());
			this.commentType = this.commentService.getCommentTypeForCode(getCurrentComponent(), commentTypeCode);
		}
		return this.commentType;
	}

	private ComponentModel getCurrentComponent()
	{
		if (this.component == null)
		{
			final String componentCode = UITools.getCockpitParameter("default.commentsection.componentcode",
					Executions.getCurrent());
			this.component = this.commentService.getComponentForCode(getDomain(), componentCode);
		}
		return this.component;
	}

	private DomainModel getDomain()
	{
		if (this.domain == null)
		{
			final String domainCode = UITools.getCockpitParameter("default.commentsection.domaincode", Executions.getCurrent());
			this.domain = this.commentService.getDomainForCode(domainCode);
		}
		return this.domain;
	}

	@Required
	public void setCockpitCommentService(final CockpitCommentService cockpitCommentService)
	{
		this.cockpitCommentService = cockpitCommentService;
	}

	@Required
	public void setCommentService(final CommentService commentService)
	{
		this.commentService = commentService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
