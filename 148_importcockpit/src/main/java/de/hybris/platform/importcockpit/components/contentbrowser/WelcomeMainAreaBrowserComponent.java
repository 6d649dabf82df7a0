/*
 * Builds the welcome page shown in the import cockpit's main area. createMainArea wraps a
 * container div in a maximized outer div and fills it with the result of createWelcomePage.
 * createWelcomePage injects a ZUL template, whose URI comes from the welcome browser model, and
 * then collapses the navigation area of the current perspective. If any step of that fails, it
 * logs a warning and shows a plain title label instead. The template receives the injector set
 * through setWelcomePageInjector, or a new ImportCockpitWelcomePageInjector when none was set.
 */
package de.hybris.platform.importcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.model.general.UIItemView;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.util.CockpitTemplateParser;
import de.hybris.platform.cockpit.util.ComponentInjector;
import de.hybris.platform.cockpit.util.DefaultCockpitTemplateParser;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.importcockpit.session.impl.ImportCockpitCronJobPerspective;
import de.hybris.platform.importcockpit.session.impl.ImportCockpitWelcomeBrowserModel;
import de.hybris.platform.importcockpit.session.impl.ImportCockpitWelcomePageInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;

public class WelcomeMainAreaBrowserComponent extends AbstractMainAreaBrowserComponent
{
	private static final Logger LOG = Logger.getLogger(WelcomeMainAreaBrowserComponent.class);

	private ComponentInjector welcomePageInjector;

	public WelcomeMainAreaBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	@Override
	protected void cleanup()
	{
		// not implemented
	}

	@Override
	protected Div createMainArea()
	{
		// The outer div fills its parent, while the inner container takes 99% of that height.
		final Div marginHelper = new Div();
		UITools.maximize(marginHelper);
		final Div mainContainer = new Div();
		mainContainer.setHeight("99%");

		final HtmlBasedComponent welcomePage = createWelcomePage();
		if (welcomePage == null)
		{
			mainContainer.appendChild(new Label(Labels.getLabel("browser.section.nosections")));
		}
		else
		{
			mainContainer.appendChild(welcomePage);
		}

		// mainArea refers to the inner container, not to the maximized wrapper that is returned.
		this.mainArea = mainContainer;
		marginHelper.appendChild(mainContainer);
		return marginHelper;
	}

	private HtmlBasedComponent createWelcomePage()
	{
		final Div welcomeDiv = new Div();
		welcomeDiv.setSclass("importCockpitWelcomePage");

		try
		{
			// Injection and collapsing share one try block, so a failed injection also leaves the
			// navigation area uncollapsed.
			injectWelcomeTemplate(welcomeDiv);
			final UICockpitPerspective currentPersp = UISessionUtils.getCurrentSession().getCurrentPerspective();
			if (currentPersp instanceof BaseUICockpitPerspective)
			{
				final BaseUICockpitPerspective persp = (BaseUICockpitPerspective) currentPersp;
				persp.collapseNavigationArea();
			}
		}
		catch (final Exception e)
		{
			// Only the exception message is logged, not the stack trace, before falling back to
			// the title label.
			LOG.warn(new StringBuilder("Could not create welcome page. Reason: ").append(e.getMessage()).toString());
			final Label welcomeLabel = new Label(Labels.getLabel("importcockpit.welcome.mainarea.title"));
			welcomeLabel.setParent(welcomeDiv);
		}

		return welcomeDiv;
	}


	@SuppressWarnings("unchecked")
	private void injectWelcomeTemplate(final Div welcomeDiv)
	{
		final CockpitTemplateParser parser = new DefaultCockpitTemplateParser();

		String parsedTemplate = null;
		try
		{
			final UICockpitPerspective perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
			// Both the perspective and the model must be the import cockpit types. Otherwise the
			// IllegalStateException below is caught by the Exception handler in createWelcomePage.
			if (perspective instanceof ImportCockpitCronJobPerspective && getModel() instanceof ImportCockpitWelcomeBrowserModel)
			{

				final String welcomeTemplateUri = ((ImportCockpitWelcomeBrowserModel) getModel()).getWelcomeTemplate();
				// Wraps the URI in a single cockpit element. For example, the URI /welcome.zul
				// becomes <cockpit code="zulInclude" value="/welcome.zul"/>, which the parser
				// expands into ZUL markup.
				parsedTemplate = parser
						.parseTemplate(new StringBuilder("<cockpit code=\"zulInclude\" value=\"").append(welcomeTemplateUri)
								.append("\"/>").toString());
			}
			else
			{
				throw new IllegalStateException(
						"Could not get welcome template. Reason: Current perspective not a ImportCockpitCronJobPerspective.");
			}
		}
		catch (final IllegalArgumentException iae)
		{
			// Parser failures are rethrown with context; the original exception is kept as the
			// cause.
			throw new IllegalArgumentException("Could not parse template.", iae);
		}

		if (StringUtils.isBlank(parsedTemplate))
		{
			throw new IllegalArgumentException("Parsed template is empty.");
		}

		final ComponentInjector injector = getWelcomePageComponentInjector();

		// The markup is rendered with welcomeDiv as parent and gets the injector as the "injector"
		// argument.
		final Component templateComponent = Executions.createComponentsDirectly(parsedTemplate, "zul", welcomeDiv,
				Collections.singletonMap("injector", injector));
		// The root of the generated tree is detached, and only its children are moved directly
		// under welcomeDiv.
		templateComponent.detach();

		// The children are copied first because appendChild moves each child out of the template's
		// own child list, which would otherwise change during iteration.
		final List children = new ArrayList(templateComponent.getChildren());
		for (final Iterator iterator = children.iterator(); iterator.hasNext();)
		{
			final Component child = (Component) iterator.next();
			welcomeDiv.appendChild(child);
		}
	}

	/**
	 * When no injector was set, each call creates a fresh ImportCockpitWelcomePageInjector;
	 * nothing is cached.
	 */
	private ComponentInjector getWelcomePageComponentInjector()
	{
		ComponentInjector injector = null;
		if (welcomePageInjector == null)
		{
			injector = new ImportCockpitWelcomePageInjector();
		}
		else
		{
			injector = welcomePageInjector;
		}
		return injector;
	}

	@Override
	protected UIItemView getCurrentItemView()
	{
		// The welcome page has no item view.
		return null;
	}

	@Override
	public boolean update()
	{
		// Always reports no update, because the page content is built only once in createMainArea.
		return false;
	}

	public void setWelcomePageInjector(final ComponentInjector welcomePageInjector)
	{
		this.welcomePageInjector = welcomePageInjector;
	}
}
