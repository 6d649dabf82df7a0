package de.hybris.platform.cmscockpit.components.contentbrowser;

import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cmscockpit.session.impl.CmsPageBrowserModel;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.MainAreaListviewBrowserComponent;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.services.config.ListViewConfiguration;
import de.hybris.platform.cockpit.services.config.impl.ActionColumnConfiguration;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserModelListener;
import de.hybris.platform.cockpit.session.UISessionUtils;

import org.zkoss.zul.Div;


/**
 * The personalize view mode of the CMS page browser ({@value #VIEW_MODE_ID}): the pages that the browser names for its
 * page ({@link CmsPageBrowserModel#getAllPagesWithSameLabelOrType()}, its items in this view mode) as a list view with
 * the columns and actions of the list view configuration {@value MainAreaListviewBrowserComponent#LIST_VIEW_CONFIGURATION_CODE}
 * of {@value AbstractPageModel#_TYPECODE}; an activated row opens its page in the current perspective. Above the list,
 * the actions of its action columns for the selected pages.
 */
public class CmsPageMainAreaPersonalizeComponentFactory extends AbstractMainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "PERSONALIZE";

	public CmsPageMainAreaPersonalizeComponentFactory()
	{
		super(VIEW_MODE_ID, "cmspersonalize", "personalize");
	}

	/**
	 * @return the list of the pages, null for another browser than a page browser
	 */
	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		if (!(model instanceof CmsPageBrowserModel))
		{
			return null;
		}
		return new PersonalizeMainAreaComponent(model, contentBrowser);
	}

	/**
	 * The list of the page browser's pages, below the multi-select actions of its action columns (drawn anew when the
	 * browser's selection changes).
	 */
	protected static class PersonalizeMainAreaComponent extends MainAreaListviewBrowserComponent
	{
		private Div multiSelectActions;
		private final BrowserModelListener selectionListener = new BrowserModelListener()
		{
			@Override
			public void itemsChanged(final BrowserModel browserModel)
			{
				// the content browser draws the list anew
			}

			@Override
			public void viewModeChanged(final AdvancedBrowserModel browserModel)
			{
				// the content browser draws the new view mode
			}

			@Override
			public void selectionChanged(final BrowserModel browserModel)
			{
				updateSelectedItems();
			}
		};

		public PersonalizeMainAreaComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
		{
			super(model, contentBrowser);
		}

		@Override
		protected ObjectTemplate getRootType()
		{
			return UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(AbstractPageModel._TYPECODE);
		}

		@Override
		protected Div createMainArea()
		{
			final Div area = super.createMainArea();
			area.setSclass("listViewMainArea cmsPersonalizedPages");
			multiSelectActions = new Div();
			multiSelectActions.setSclass("multiSelectActions");
			area.insertBefore(multiSelectActions, area.getFirstChild());
			drawMultiSelectActions();
			getModel().addBrowserModelListener(selectionListener);
			return area;
		}

		/**
		 * Marks the selected pages in the list and draws the actions for them anew.
		 */
		@Override
		public void updateSelectedItems()
		{
			super.updateSelectedItems();
			drawMultiSelectActions();
		}

		protected void drawMultiSelectActions()
		{
			if (multiSelectActions == null)
			{
				return;
			}
			multiSelectActions.getChildren().clear();
			final ListViewConfiguration configuration = UISessionUtils.getCurrentSession().getUiConfigurationService()
					.getComponentConfiguration(getRootType(), LIST_VIEW_CONFIGURATION_CODE, ListViewConfiguration.class);
			if (configuration == null || getTableModel() == null)
			{
				return;
			}
			for (final ColumnConfiguration column : configuration.getRootColumnGroupConfiguration().getAllColumnConfigurations())
			{
				if (column instanceof ActionColumnConfiguration)
				{
					ActionColumnConfiguration.appendMultiSelectActionImages(((ActionColumnConfiguration) column).getActions(),
							getTableModel(), getModel(), multiSelectActions);
				}
			}
		}

		@Override
		protected void cleanup()
		{
			super.cleanup();
			multiSelectActions = null;
			if (getModel() != null)
			{
				getModel().removeBrowserModelListener(selectionListener);
			}
		}
	}
}
