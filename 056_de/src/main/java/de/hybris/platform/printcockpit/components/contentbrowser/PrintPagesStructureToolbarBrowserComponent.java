/*
 * Builds the toolbar for the page-structure view of a collection of print pages. The left side
 * gains a divider and a new-component button. The right side holds performance info, a scale
 * combobox, fit-to-page, a double-page toggle and print, all hidden unless the model's view mode
 * is "PRINT_PAGE_STRUCT". The combobox and fit button share selectedScale and the model's scaling
 * values. The scale code casts the model to PrintCockpitCollectionPagesStructure, so it must be
 * that type.
 */
package de.hybris.platform.printcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMultiViewToolbarBrowserComponent;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.DoublePageButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.FitToPageButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.NewComponentButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.PerformanceInfoButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.PrintItButton;
import de.hybris.platform.fenleno.components.contentbrowser.toolbar.ScaleCombobox;
import de.hybris.platform.printcockpit.session.PrintCockpitCollectionPagesStructure;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.api.Comboitem;

public class PrintPagesStructureToolbarBrowserComponent extends AbstractMultiViewToolbarBrowserComponent
{
	private static final Logger LOG = Logger.getLogger(PrintPagesStructureToolbarBrowserComponent.class);

	/**
	 * Null until createRightToolbarContent runs, so setToolbarOptionsVisible must not be called
	 * before the right side is built.
	 */
	private transient Hbox toolbar = null;
	private Integer selectedScale = null;
	private final AdvancedBrowserModel printOverallBrwoserModel;
	private final boolean doublePageMode = true;

	/**
	 * Constructor
	 * 
	 * @param model
	 *           model
	 * @param contentBrowser
	 *           content browser
	 */
	public PrintPagesStructureToolbarBrowserComponent(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		this.printOverallBrwoserModel = model;

	}

	/**
	 * @return selected scale of pages
	 */
	public Integer getSelectedScale()
	{
		return this.selectedScale;
	}

	/**
	 * instantiates whole toolbar components.
	 */
	protected HtmlBasedComponent createRightToolbarContent()
	{
		final Div div = new Div();
		div.setSclass("toolbarwrapper");
		this.toolbar = new Hbox();
		this.toolbar.setSclass("pagestructuretoolbar");

		final Toolbarbutton performanceInfo = this.createPreformanceInfoButton();
		this.toolbar.appendChild(performanceInfo);

		final Div spacer0 = new Div();
		spacer0.setStyle("width: 8px;");
		this.toolbar.appendChild(spacer0);
		final Combobox scaleCombo = this.createScaleCombo();
		this.toolbar.appendChild(scaleCombo);
		final Toolbarbutton fitToPage = this.createFitToPage(scaleCombo);

		this.toolbar.appendChild(fitToPage);

		final Toolbarbutton doublePageViewButton = this.createDoublePageButton();
		this.toolbar.appendChild(doublePageViewButton);
		final Div spacer1 = new Div();
		spacer1.setStyle("width: 12px;");
		this.toolbar.appendChild(spacer1);
		final Toolbarbutton printItButton = this.createPrintItButton();
		this.toolbar.appendChild(printItButton);
		final Div spacer2 = new Div();
		spacer2.setStyle("width: 12px;");
		this.toolbar.appendChild(spacer2);
		// In any other view mode every control on the right is hidden, and
		// setToolbarOptionsVisible(true) shows them again.
		if (!"PRINT_PAGE_STRUCT".equals(this.printOverallBrwoserModel.getViewMode()))
		{
			this.setToolbarOptionsVisible(false);
		}

		div.appendChild(this.toolbar);
		return div;
	}

	@Override
	protected HtmlBasedComponent createLeftToolbarContent()
	{
		final HtmlBasedComponent toolbar = super.createLeftToolbarContent();
		final Div space = new Div();
		space.setSclass("leftBorderDivider");
		toolbar.appendChild(space);
		final Toolbarbutton newComponentButton = this.createNewComponentButton();
		toolbar.appendChild(newComponentButton);

		return toolbar;
	}

	/**
	 * Creates the performance info button.
	 * 
	 * @return performance info button
	 */
	private Toolbarbutton createPreformanceInfoButton()
	{
		return new PerformanceInfoButton(this);
	}

	/**
	 * @return an instance of {@link NewComponentButton}.
	 */
	private Toolbarbutton createNewComponentButton()
	{
		return new NewComponentButton();
	}

	/**
	 * Used to show or hide elements of toolbar
	 * 
	 * @param visibility
	 *           visibility
	 */
	public void setToolbarOptionsVisible(final boolean visibility)
	{
		// Toggles each direct child of the Hbox, spacers included. The Hbox and its wrapper div
		// keep their own visibility.
		for (final Object comp : this.toolbar.getChildren())
		{
			((Component) comp).setVisible(visibility);
		}
	}

	/**
	 * @param scaleCombo
	 * @return an instance of {@link FitToPageButton}.
	 */
	private Toolbarbutton createFitToPage(final Combobox scaleCombo)
	{
		final FitToPageButton fitToPage = new FitToPageButton(this)
		{

			@Override
			public void changeScale(final Integer scale)
			{
				// Records the scale and adds it to the model's scaling values. It rebuilds the
				// combobox items with a "%" suffix and selects the item equal to the scale. A
				// scale of 73, for example, becomes a selected "73%" item. The scale must not be
				// null.
				PrintPagesStructureToolbarBrowserComponent.this.selectedScale = scale;
				((PrintCockpitCollectionPagesStructure) PrintPagesStructureToolbarBrowserComponent.this.printOverallBrwoserModel)
						.getScalingValues().add(PrintPagesStructureToolbarBrowserComponent.this.selectedScale);
				scaleCombo.getChildren().clear();
				UITools
						.forceRenderCombobox(
								scaleCombo,
								scaleCombo.getItemRenderer(),
								((PrintCockpitCollectionPagesStructure) PrintPagesStructureToolbarBrowserComponent.this.printOverallBrwoserModel)
										.getScalingValues());
				for (final Object child : scaleCombo.getChildren())
				{
					((Comboitem) child).setLabel(((Comboitem) child).getLabel() + "%");
					if (PrintPagesStructureToolbarBrowserComponent.this.selectedScale.equals(((Comboitem) child).getValue()))
					{
						scaleCombo.setSelectedIndex(scaleCombo.getChildren().indexOf(child));
					}
				}

			}

		};
		return fitToPage;
	}

	/**
	 * @return combobox for scale (zoom) of pages
	 */
	private Combobox createScaleCombo()
	{
		final Integer prefferedScale = (Integer) JaloSession.getCurrentSession().getAttribute("userSelectedScale");
		final Collection<Integer> scalingValues = ((PrintCockpitCollectionPagesStructure) this.printOverallBrwoserModel)
				.getScalingValues();
		// Without a session preference the third scaling value, at index 2, is preselected. A
		// preferred scale is appended to the model's values if missing, and its position in
		// iteration order is used instead.
		int defaultSelectedIndex = 2;

		if (prefferedScale != null)
		{
			if (!scalingValues.contains(prefferedScale)) {
				scalingValues.add(prefferedScale);
			}

			defaultSelectedIndex = Arrays.asList(scalingValues.toArray()).indexOf(prefferedScale);
		}
		final ScaleCombobox ret = new ScaleCombobox(this, scalingValues, defaultSelectedIndex)
		{
			@Override
			public void changeScale(final Integer scale)
			{
				PrintPagesStructureToolbarBrowserComponent.this.selectedScale = scale;
			}
		};

		// Seeds selectedScale from the preselected item, so the combobox must have a selected
		// item.
		this.selectedScale = (Integer) ret.getSelectedItem().getValue();
		return ret;
	}

	/**
	 * @return button to change preview mode
	 */
	private Toolbarbutton createDoublePageButton()
	{
		// Always starts in double-page mode here, regardless of the page.
		final DoublePageButton ret = new DoublePageButton(this, true);
		return ret;
	}

	/**
	 * Creates the print button.
	 * 
	 * @return - button
	 */
	private Toolbarbutton createPrintItButton()
	{
		return new PrintItButton();
	}

	@Override
	public boolean update()
	{
		updateViewModeButtons();
		// After refreshing the view mode buttons, it returns initialize()'s result instead of
		// delegating to the superclass update.
		return initialize();
	}

}
