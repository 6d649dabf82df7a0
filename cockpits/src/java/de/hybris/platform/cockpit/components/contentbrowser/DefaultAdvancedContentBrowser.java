package de.hybris.platform.cockpit.components.contentbrowser;

import org.zkoss.zul.Div;


/**
 * A content browser whose content is a main area component: each time the browser is drawn, the main area it drew
 * before is cleaned up and a new one is made ({@link #createMainAreaComponent()}) and drawn.
 */
public class DefaultAdvancedContentBrowser extends AbstractContentBrowser
{
	private AbstractBrowserComponent mainAreaComponent;

	@Override
	protected void createContent(final Div content)
	{
		cleanup();
		appendMainArea(content);
	}

	/**
	 * Makes a new main area ({@link #createMainAreaComponent()}) and draws it at the end of the content.
	 */
	protected void appendMainArea(final Div content)
	{
		mainAreaComponent = createMainAreaComponent();
		if (mainAreaComponent != null)
		{
			content.appendChild(mainAreaComponent);
			mainAreaComponent.initialize();
		}
	}

	/**
	 * @return the main area drawn last, null before the browser was drawn
	 */
	@Override
	public AbstractBrowserComponent getMainAreaComponent()
	{
		return mainAreaComponent;
	}

	/**
	 * @return a new main area for the browser's model; null here: a subclass draws the model, this browser shows its
	 *         caption only
	 */
	protected AbstractBrowserComponent createMainAreaComponent()
	{
		return null;
	}

	/**
	 * Lets go of the main area drawn before: it leaves the page.
	 */
	protected void cleanup()
	{
		if (mainAreaComponent != null)
		{
			mainAreaComponent.detach();
			mainAreaComponent = null;
		}
	}
}
