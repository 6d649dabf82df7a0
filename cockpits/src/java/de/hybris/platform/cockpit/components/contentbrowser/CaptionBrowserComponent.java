package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Label;


/**
 * The caption of a content browser: the label of its browser, or what a subclass shows there
 * ({@link #createCaptionLabelComponent()}).
 */
public class CaptionBrowserComponent extends AbstractBrowserComponent
{
	private HtmlBasedComponent labelComponent;

	public CaptionBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		setSclass("contentBrowserCaption");
	}

	/**
	 * @return a new component that shows the caption's text: a label of the browser's label here
	 */
	protected HtmlBasedComponent createCaptionLabelComponent()
	{
		return new Label(getModel() == null ? "" : getModel().getLabel());
	}

	/**
	 * Draws the caption.
	 */
	@Override
	public boolean initialize()
	{
		UITools.detachChildren(this);
		labelComponent = createCaptionLabelComponent();
		if (labelComponent != null)
		{
			appendChild(labelComponent);
		}
		return true;
	}

	/**
	 * Shows the browser's label anew (in the label that {@link #createCaptionLabelComponent()} made here).
	 */
	@Override
	public boolean update()
	{
		if (labelComponent == null)
		{
			return initialize();
		}
		if (labelComponent instanceof Label && getModel() != null)
		{
			((Label) labelComponent).setValue(getModel().getLabel());
		}
		return true;
	}
}
